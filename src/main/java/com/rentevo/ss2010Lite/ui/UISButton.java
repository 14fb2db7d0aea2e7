/*
 * Defines an invisible touch region placed from base coordinates 407,166 with base size 68 by 67
 * through the ratio helpers. It forwards two action codes to the shared renderer as touch events
 * carrying key code 42. Nothing is drawn.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;

import javax.microedition.khronos.opengles.GL10;

public class UISButton extends UIArea
{

	@Override
	public void initialize ( )
	{
		int _x = ratioGetX ( 407 );
		int _y = ratioGetY ( 166 );
		int _width = ratioGetWidth ( 68 );
		int _height = ratioGetHeight ( 67 );
		setPosition ( _x , _y , _width , _height );
	}

	@Override
	public void releaseAll ( )
	{
	}

	@Override
	public void onDraw ( Canvas canvas )
	{
	}

	/**
	 * Assigns the four fields directly without calling the base implementation, so the values
	 * computed in initialize are stored unchanged.
	 */
	@Override
	public void setPosition ( int _x , int _y , int _width , int _height )
	{
		this.mX = _x;
		this.mY = _y;
		this.mWidth = _width;
		this.mHeight = _height;
	}

	@Override
	public void onDraw ( GL10 gl )
	{}

	@Override
	public void setGLTexturPlane ( GL10 gl )
	{}

	@Override
	public void onAction ( int uiAreaAction , int x , int y )
	{
		// Same mapping as the other touch regions: 100 sends type 3 with status 0, 101 sends type
		// 2 with status 1.
		int _keycode = 42;
		
		switch ( uiAreaAction )
		{
			case 100 :
				NexusGLRenderer.m_renderer.setTouchEvent (
					3 , _keycode , 0 );
				mStatus = 0;
				break;

			case 101 :
				NexusGLRenderer.m_renderer.setTouchEvent (
					2 ,   _keycode , 0 );
				mStatus = 1;
				break;

			default :
				break;
		}
	}

}
