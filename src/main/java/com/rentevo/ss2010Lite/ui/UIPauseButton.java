/*
 * Defines an invisible touch region in the screen's top-left corner whose size comes from the
 * ratio helpers applied to base values 60 by 40. It forwards two action codes to the shared
 * renderer as touch events carrying key code -16. Its drawing, texture and release hooks are
 * empty.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;

import javax.microedition.khronos.opengles.GL10;

public class UIPauseButton extends UIArea
{

	@Override
	public void initialize ( )
	{
		int _x = ratioGetX ( 0 );
		int _y = ratioGetY ( 0 );

		int _width = ratioGetWidth ( 60 );
		int _height = ratioGetHeight ( 40 );
		setPosition ( _x , _y , _width , _height );
	}

	@Override
	public void releaseAll ( )
	{}

	@Override
	public void onDraw ( Canvas canvas )
	{}

	@Override
	public void onDraw ( GL10 gl )
	{}

	@Override
	public void setGLTexturPlane ( GL10 gl )
	{}

	@Override
	public void onAction ( int uiAreaAction , int x , int y )
	{
		// Action 100 sends event type 3 and resets mStatus to 0, action 101 sends type 2 and sets
		// mStatus to 1, and any other action is ignored.
		int _keycode = -16;
		switch ( uiAreaAction )
		{
			case 100 :
				NexusGLRenderer.m_renderer.setTouchEvent (
					3 , _keycode , 0 );
				mStatus = 0;
				break;

			case 101 :
				NexusGLRenderer.m_renderer.setTouchEvent (
					2 , _keycode , 0 );
				mStatus = 1;
				break;

			default :
				break;
		}
	}

}
