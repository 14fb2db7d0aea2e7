/*
 * Invisible touch strip at (176, 234), 126x26 in the 480x320 layout, scaled to the screen in
 * initialize; both direction pads exclude this same rectangle in checkDownArae, so pressing it
 * never starts a pad. Action 101 sends renderer event 2 and action 100 sends event 3.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;

import javax.microedition.khronos.opengles.GL10;

public class UIMyLeageSpeedArea extends UIArea {
	// 480x320 기준 영역 값.
	private final int DEFAULT_X = 176;
	private final int DEFAULT_Y = 234;
	private final int DEFAULT_WIDTH = 126;
	private final int DEFAULT_HEIGHT = 26;
	
	@Override
	public void initialize() {
		// 현재 화면 비율로 변환.
		int _x = ratioGetX(DEFAULT_X);
		int _y = ratioGetY(DEFAULT_Y);
		int _width = ratioGetWidth(DEFAULT_WIDTH);
		int _height = ratioGetHeight(DEFAULT_HEIGHT);
		
		setPosition(_x, _y, _width, _height);
	}
	
	@Override
	public void releaseAll() {
		
	}
	
	@Override
	public void onDraw(Canvas canvas) {
	}
	
	@Override
	public void onDraw(GL10 gl) {
	}
	
	@Override
	public void setGLTexturPlane(GL10 gl) {
		
	}
	
	@Override
	public void onAction(int uiAreaAction, int x, int y) {
		// The same keycode, -10, is used for press and release, and any other action sends
		// nothing.
		int _keycode = -10;
		if ( uiAreaAction == 101) {
			NexusGLRenderer.m_renderer.setTouchEvent(2, _keycode, 0);
		} else if (uiAreaAction == 100) {
			NexusGLRenderer.m_renderer.setTouchEvent(3, _keycode, 0);
		}
	}
}
