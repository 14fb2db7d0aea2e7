/*
 * Defines the invisible A-button touch zone of the game overlay: it gets its box from reference
 * coordinates, draws nothing, and turns touch down and up into a press and release of key code -5
 * on the renderer, mirroring the state in UIControllerView.bTouchDownAButton.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

public class UIAButton  extends UIArea {
	/**
	 * The ratioGet calls convert the reference position and size; setPosition below stores the
	 * results as given.
	 */
	public void initialize() {
		int _x 		= ratioGetX	(383);
		int _y 		= ratioGetY	(231);
		int _width 	= ratioGetWidth	(68);
		int _height = ratioGetHeight(67);
			
		setPosition(_x, _y, _width, _height );
	}	
	public void releaseAll() {
	}
	
	public void onDraw(Canvas canvas) {
	}
	@Override
	public void setPosition(int _x, int _y, int _width, int _height) {
		mX = _x;
		mY = _y;
		mWidth = _width;
		mHeight = _height;
	}
	@Override
	public void onDraw(GL10 gl) 
	{
	}
	public void setGLTexturPlane(GL10 gl) {
	}
	/**
	 * Action 101 sets mStatus to 1 and action 100 resets it to 0; any other action is ignored and
	 * leaves the shared press flag unchanged.
	 */
	public void onAction( int uiAreaAction, int x, int y ) {
		int				_keycode;
		
		_keycode = -5;
		switch( uiAreaAction )
		{
		case 100:	// touch up
			NexusGLRenderer.m_renderer.setTouchEvent( 3 , _keycode, 0 );
			mStatus = 0;
			UIControllerView.bTouchDownAButton = false;
			break;
		case 101:	// touch down
			NexusGLRenderer.m_renderer.setTouchEvent( 2 , _keycode, 0 );
			UIControllerView.bTouchDownAButton = true;
			mStatus = 1;
			break;
		}
	}
}
