/*
 * Provides a text field that reports touches and closing keys to the shared renderer as a pair of
 * events, type 2 then type 3, with key code -5. A touch always sends the pair. Enter or Back sends
 * it only when the field is focused and the flag set through setMYLTextInput is true.
 */
package com.rentevo.ss2010Lite.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIEditText;

public class UISSEditText extends UIEditText implements View.OnKeyListener
{
	/**
	 * Set only through setMYLTextInput; it decides whether closing the field with Enter or Back
	 * also notifies the renderer.
	 */
	boolean isMYLTextInput = false;

	public UISSEditText ( Context context )
	{
		super ( context );
		setOnKeyListener ( this );
	}

	public UISSEditText ( Context context , AttributeSet attrs )
	{
		super ( context , attrs );
		setOnKeyListener ( this );
	}

	@Override
	public boolean onTouchEvent ( MotionEvent event )
	{
		int _action = event.getAction ( );
		int _keycode = -5;
		// Returning true without calling the superclass consumes every touch here, so only the
		// press sends the event pair and the base field never handles the touch.
		if ( _action == MotionEvent.ACTION_DOWN )
		{
			NexusGLRenderer.m_renderer.setTouchEvent (
				2 , _keycode , 0 );
			NexusGLRenderer.m_renderer.setTouchEvent (
				3 , _keycode , 0 );
		}
		return true;
	}

	public void clearText ( )
	{
		// Emptying the text makes the hint visible again.
		setText ( "" );

		setHint ( "Enter Name" );
	}

	public void setMYLTextInput ( boolean textInput )
	{
		isMYLTextInput = textInput;
	}

	@Override
	public boolean onKeyDown ( int keyCode , KeyEvent event )
	{
		return super.onKeyDown ( keyCode , event );
	}

	@Override
	public boolean onKey ( View v , int keyCode , KeyEvent event )
	{
		// The listener runs for both the down and up key events. The first call clears focus, so
		// the later call fails the isFocused check and the pair is not sent twice.
		switch ( keyCode )
		{
			case KeyEvent.KEYCODE_ENTER :
			case KeyEvent.KEYCODE_BACK :
				if ( isFocused ( ) )
				{
					clearFocus ( );
					if ( isMYLTextInput )
					{
						int _keycode = -5;
						NexusGLRenderer.m_renderer.setTouchEvent (
							2 , _keycode , 0 );
						NexusGLRenderer.m_renderer.setTouchEvent (
							3 , _keycode , 0 );
					}
				}
				break;
		}
		// Returning false leaves the key unconsumed, so the view's default key handling still
		// runs.
		return false;
	}
}
