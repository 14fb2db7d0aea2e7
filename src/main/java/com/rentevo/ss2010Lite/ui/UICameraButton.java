/*
 * Invisible button scaled from a 60x40 box at x 417, y 0 of the 480x320 layout. A press (101)
 * sends renderer event 2 with keycode 35, a release (100) sends event 3, and mStatus tracks 1 or
 * 0. Unlike the B button it sets no shared flag, so the direction pads keep sending while it is
 * held.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;

import javax.microedition.khronos.opengles.GL10;

public class UICameraButton extends UIArea {
	
	@Override
  public void initialize() {
		// 480x320 기준 좌표, 크기를 현재 화면 비율로 변환한다.
		int _x = ratioGetX(417);
		int _y = ratioGetY(0);
		int _width = ratioGetWidth(60);
		int _height = ratioGetHeight(40);
		
		setPosition(_x, _y, _width, _height);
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
		int _keycode = 35;
		switch (uiAreaAction) {
			case 100:
				NexusGLRenderer.m_renderer.setTouchEvent(3, _keycode, 0);
				mStatus = 0;
			break;
			
			case 101:
				NexusGLRenderer.m_renderer.setTouchEvent(2, _keycode, 0);
				mStatus = 1;
			break;
		}
	}
}
