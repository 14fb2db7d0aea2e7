/*
 * Covers the whole screen with an empty onAction; onTouchEvent reads each MotionEvent directly
 * instead. The touch point is truncated to integers and scaled to 480x320 coordinates, then sent
 * to the renderer as event 23 on down or 24 on release, with the coordinates in place of a
 * keycode. mStatus tracks the pressed state as 1 or 0, and every event is reported as consumed.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

/**
 * 화면 전체 터치(FullTouch)를 처리하는 Area.
 *
 */
public class UIFullTouch extends UIArea {
	
	@Override
	public void initialize() {
		// 화면 전체를 영역으로 지정한다.
		setPosition(0, 0, UIControllerView.width, UIControllerView.height);
	}
		
	@Override
	public void releaseAll() {}
	
	@Override
	public void onDraw(Canvas canvas) {}
	
	@Override
	public void onDraw(GL10 gl) {}	// texture 없음.
	
	@Override
	public void setGLTexturPlane(GL10 gl) {}	// texture 없음.
	
	@Override
	public void onAction(int uiAreaAction, int x, int y) {}
	
	@Override
  public boolean onTouchEvent(MotionEvent event)
	{
		int _x = (int) event.getX();
		int _y = (int) event.getY();
		int _action = event.getAction();
		// Example on an 800x480 screen: a touch at (400, 240) is sent as (240, 160).
		_x = convertScreenX(_x);
		_y = convertScreenY(_y);
		
		// Only DOWN sends 23 and UP, OUTSIDE or CANCEL send 24; moves send nothing.
		if (_action == MotionEvent.ACTION_DOWN)
		{
			NexusGLRenderer.m_renderer.setTouchEvent(23, _x, _y);
			mStatus = 1;	
		}
		else if (_action == MotionEvent.ACTION_UP || _action == MotionEvent.ACTION_OUTSIDE || _action == MotionEvent.ACTION_CANCEL)
		{
			NexusGLRenderer.m_renderer.setTouchEvent(24, _x, _y);
			mStatus = 0;
		} 
		
		// Returns true even for moves and other actions that send nothing.
		return true;
	}
	
	public int convertScreenX(int x)
	{
		return (x * 480) / UIControllerView.width;
	}
	
	public int convertScreenY(int y)
	{
	  return (y * 320) / UIControllerView.height;
	}
}
