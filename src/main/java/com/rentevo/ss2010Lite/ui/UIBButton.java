/*
 * Acts as an invisible touch button placed from 480x320 base coordinates and scaled to the current
 * screen. A press (action 101) sends renderer event 2 with keycode 48, and a release (action 100)
 * sends event 3. It also raises and clears the shared UIControllerView.bTouchDownBButton flag,
 * which both direction pads read to hold back their direction events while this button is down.
 * Nothing is drawn.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

public class UIBButton extends UIArea {
	
	@Override
	public void initialize() {
		// 480x320 기준 좌표, 크기를 현재 화면 비율로 변환한다.
		int _x = ratioGetX(302);
		int _y = ratioGetY(255);
		int _width = ratioGetWidth(68);
		int _height = ratioGetHeight(67);
		
		setPosition(_x, _y, _width, _height);
	}
	
	@Override
	public void setPosition(int _x, int _y, int _width, int _height) {
		this.mX = _x;
		this.mY = _y;
		this.mWidth = _width;
		this.mHeight = _height;
	}
	
	@Override
	public void releaseAll() {
		
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		
	}
	
	@Override
	public void onDraw(GL10 gl) {}	// texture 없음.
	
	@Override
	public void setGLTexturPlane(GL10 gl) {}	// texture 없음.
	
	@Override
	public void onAction(int uiAreaAction, int x, int y) {
		int _keycode = 48;
		// Any other action, such as a move (102), matches no case and changes nothing.
		switch (uiAreaAction) {
			case 100:
				NexusGLRenderer.m_renderer.setTouchEvent(3, _keycode, 0);
				UIControllerView.bTouchDownBButton = false;
				mStatus = 0;
			break;
			
			case 101:
				NexusGLRenderer.m_renderer.setTouchEvent(2, _keycode, 0);
				UIControllerView.bTouchDownBButton = true;
				mStatus = 1;
			break;
		}
	}
}
