/*
 * Turns touches on the left half of the screen into eight-way direction keys through a floating
 * pad. A down (101) inside the allowed zone places the pad centre at the touch, clamped inward,
 * and only then does bTouchDown let moves (102) through. An up (100) resets the pad and sends a
 * release. Each move clamps the ball to a 26-pixel circle and picks a direction from its angle to
 * the centre. A keycode is sent only when it changes and neither the A nor the B flag is set. The
 * centre stays in screen pixels, while ballPoint and backPoint hold 480x320 coordinates for the
 * getters.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Canvas;
import android.graphics.Point;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.opengles.GL10;

/**
 * 현재 디렉션 패드영역에 대한 비율지정 처럼 안되어 있다만 지금은 이방법이 제일 좋아보이기 때문이다.
 * 화면비율이 지금과 다를경우 이부분에 대한 수정이 필요할  듯...
 *
 */

public class UIDirectionPad extends UIArea {
	/**
	 * m_iCenterX/Y are the pad centre in raw screen pixels, the same space as touch points;
	 * keycode is the last direction from pick, or -1 for none.
	 */
	int m_iCenterX, m_iCenterY, keycode;
	/**
	 * Both points are null until initialize runs, so initPosition must not be called before it;
	 * afterwards they hold 480x320 coordinates, ball and pad centre respectively.
	 */
	Point ballPoint, backPoint;
	
	private final int ballPtX = 64;
	private final int ballPtY = 256;
	/**
	 * Half the pad size in raw pixels, not scaled by screen ratio, used to keep the pad centre
	 * this far inside the zone edges.
	 */
	private final int harfDefaultAreaSize = 64;
	
	boolean bTouchDown;
	/**
	 * Last keycode actually sent; -1 means nothing pending, so any real direction differs from it
	 * and gets sent.
	 */
	int prevMoveKeycode;
	
	public UIDirectionPad() {
		// private 변수 초기화.
		keycode = -1;
		bTouchDown = false;
		prevMoveKeycode = -1;
	}

	@Override
	public void initialize() {
		
		// 화면 왼쪽 절반을 터치 영역으로 사용한다.
		setPosition(0, 0, UIControllerView.width/2, UIControllerView.height);
		
		// 좌측,하단 좌표 (64, 256) 기준.
		ballPoint = new Point(ballPtX, ballPtY);
		backPoint = new Point(ballPtX, ballPtY);
	}
	
	@Override
	public void releaseAll() {
		
	}
	
	@Override
	public void setPosition(int _x, int _y, int _width, int _height) {
		this.mX = _x;
		this.mY = _y;
		this.mWidth = _width;
		this.mHeight = _height;
	}
	
	@Override
	public void onDraw(Canvas _canvas) {
	}
	
	@Override
	public void onDraw(GL10 gl) {}	// texture 없음.
	
	@Override
	public void setGLTexturPlane(GL10 gl) {}	// texture 없음.
	
	@Override
	public void onAction(int uiAreaAction, int _x, int _y) {
		Point pt = new Point(_x, _y);
		switch (uiAreaAction) {
			case 100:
				motionEventUp(pt);
				bTouchDown = false;
				break;

			case 101:
				if(motionEventDown(pt)) {
					bTouchDown = true;
				}
				break;
				
			case 102:
				if(bTouchDown) {
					motionEventMove(pt);
				}
				break;
		}
	}
	
	/**
	 * Returns true only when the touch is outside the top-left box (4<x<60, 0<y<40, raw pixels),
	 * not right of the half-width line, and outside the scaled speed strip; the tests are strict,
	 * so a touch exactly on a box edge counts as outside it.
	 */
	private boolean checkDownArae(Point pt) {
		boolean bCheckDownArea = true;
		
		// 1. 현재 users를 눌렀을 때는 방향키 터치 동작을 방지함.
		boolean ck1 = pt.x > 4 && pt.x < 60 && pt.y > 0 && pt.y < 40 ? false : true;

		// 2. DirectionPad 영역 밖으로 터치되면 return.
		boolean ck2 = pt.x > (UIControllerView.width/2) ? false : true;
		
		// 3. 스피드 영역을 누른 경우는 제외.
		boolean ck3 = true;
		final int SPEEDAREA_X = 176;
		final int SPEEDAREA_Y = 234;
		final int SPEEDAREA_WIDTH = 126;
		final int SPEEDAREA_HEIGHT = 26;
			
		int speedArea_x = ratioGetX(SPEEDAREA_X);
		int speedArea_y = ratioGetY(SPEEDAREA_Y);
		int speedArea_width = ratioGetWidth(SPEEDAREA_WIDTH);
		int speedArea_height = ratioGetHeight(SPEEDAREA_HEIGHT);
		// True here means inside the strip; the next line inverts it so ck3 reads as allowed.
		ck3 = (pt.x > speedArea_x && pt.x < speedArea_x + speedArea_width && pt.y > speedArea_y && pt.y < speedArea_y + speedArea_height);
		ck3 = !ck3;

		bCheckDownArea = (ck1 && ck2 && ck3) ? true : false;
		return bCheckDownArea;
	}
	
	public void initPosition() {
		m_iCenterX = ratioGetX(ballPtX);
		m_iCenterY = ratioGetY(ballPtY);
		
		bTouchDown = false;
		ballPoint.x = ballPtX;
		ballPoint.y = ballPtY;
		backPoint.x = ballPtX;
		backPoint.y = ballPtY;
	}
	
	private boolean motionEventDown(Point pt) {
		boolean bTouchResult = false;
		// 디렉션 패드 터치 영역인경우 처리...
		if(!checkDownArae(pt))
			return bTouchResult = false;
		
		// 패드 중심이 영역을 벗어나지 않도록 보정.
		int nx = pt.x;int ny = pt.y;
		// Example on an 800x480 screen: half width is 400, so a touch at x 30 puts the centre at
		// 64 and one at x 380 puts it at 336, since 380 + 64 > 400.
		if(pt.x - harfDefaultAreaSize < 0 ) nx = harfDefaultAreaSize;
		else if(pt.x + harfDefaultAreaSize > (UIControllerView.width/2) )
			nx = (UIControllerView.width/2) - harfDefaultAreaSize;
		// The top limit sits 40 pixels lower, clearing the 40-pixel-tall excluded box: y 60
		// becomes 104, and on a 480-pixel-tall screen y 450 becomes 416.
		if(ny - harfDefaultAreaSize < 40)	ny = harfDefaultAreaSize + 40;
		else if(ny + harfDefaultAreaSize > UIControllerView.height)
			ny = UIControllerView.height - harfDefaultAreaSize;
		
		m_iCenterX = nx;
		m_iCenterY = ny;
		// Only backPoint is converted; m_iCenterX/Y stay in pixels because pick and
		// ballPositionArea compare them with raw touch points.
		int _x = convertScreenX(m_iCenterX);
		int _y = convertScreenY(m_iCenterY);
		setCenterPoint(_x, _y);
		bTouchResult = true;
		// Places the ball at once and, if clamping moved the centre away from the touch, sends a
		// direction on the down itself; an unclamped touch sits on the centre, pick returns -1 and
		// nothing is sent.
		motionEventMove(new Point(pt.x, pt.y));
		return bTouchResult;
	}
	
	private void motionEventUp(Point pt) {
		initPosition();
		// The release carries the last picked keycode, possibly -1, so it must go out before
		// keycode is cleared below.
		NexusGLRenderer.m_renderer.setTouchEvent(3, keycode, 0);
		
		keycode = -1;
		prevMoveKeycode = -1;
	}
	
	private void motionEventMove(Point pt) {
		ballPositionArea(pt.x, pt.y);
		keycode = pick(pt);
		// While A or B is held no direction events go out, and prevMoveKeycode drops to -1 so the
		// current direction is sent again on the first move after the button is let go.
		if(!UIControllerView.bTouchDownAButton && !UIControllerView.bTouchDownBButton) {
			if(prevMoveKeycode != keycode) {
				if(keycode == -1) {
					NexusGLRenderer.m_renderer.setTouchEvent(3, keycode, 0);
				} else {
					NexusGLRenderer.m_renderer.setTouchEvent(2, keycode, 0);
				}
				prevMoveKeycode = keycode;
			}
		} else {
			prevMoveKeycode = -1;
		}
	}

	/**
	 * Example: centre (100, 300) and touch (160, 380) give offset (60, 80) at distance 100 > 26,
	 * so ttx = 26*60/100 = 15.6 and tty = 80*15.6/60 = 20.8, truncated to (15, 20) and placed at
	 * (115, 320) before conversion to 480x320.
	 */
	private void ballPositionArea(int x, int y) {
		
		// 아래는 자연스럽게 원형으로 H.P가 설정되도록 구현한 로직
		final int DPAD_MAX_DISTANCE = 26;
		int _curPosX, _curPosY;	int curPosX = x - m_iCenterX, curPosY = y - m_iCenterY;
		if (curPosX * curPosX + curPosY * curPosY > DPAD_MAX_DISTANCE * DPAD_MAX_DISTANCE) {
			// Pure vertical and horizontal offsets are handled apart so the ratio below never
			// divides by a zero tx.
			if (curPosX == 0) {
				if (curPosY > 0) {
					_curPosX = x;
					_curPosY = m_iCenterY + DPAD_MAX_DISTANCE;
				} else {
					_curPosX = x;
					_curPosY = m_iCenterY - DPAD_MAX_DISTANCE;
				}
			} else if (curPosY == 0) {
				if (curPosX > 0) {
					_curPosX = m_iCenterX + DPAD_MAX_DISTANCE;
					_curPosY = y;
				} else {
					_curPosX = m_iCenterX - DPAD_MAX_DISTANCE;
					_curPosY = y;
				}
			} else {
				int tx = curPosX, ty = curPosY;
				double tty, ttx = (double) DPAD_MAX_DISTANCE * tx / Math.sqrt(tx * tx + ty * ty);
				tty = ty * ttx / tx;
				_curPosX = (int) ttx;
				_curPosY = (int) tty;
				
				// 중심 좌표 기준 offset을 더한다.
				_curPosX += m_iCenterX;
				_curPosY += m_iCenterY;
			}
		} else {
			_curPosX = x;
			_curPosY = y;
		}
		
		_curPosX = convertScreenX(_curPosX);
		_curPosY = convertScreenY(_curPosY);
		setBallPosition(_curPosX, _curPosY);
	}
	
	private void setBallPosition(int x, int y) {
		ballPoint.x = x;
		ballPoint.y = y;
	}
	
	private void setCenterPoint(int x, int y) {
		backPoint.x = x;
		backPoint.y = y;
	}
	
	private int pick(Point point) {
		int div = 22;
		Point center = new Point(m_iCenterX, m_iCenterY);
		int _x = point.x; int _y = point.y;
		
		double _angle;	double _dx = _x - center.x;	double _dy = _y - center.y;
		if (_dx == 0 && _dy == 0) return -1;
		// Screen y grows downward, so the angle is flipped into (0, 360] with up near 90: dx 0, dy
		// -10 gives -90.04 (3.14 stands in for pi), then 360 - 269.96 = 90.04, read as 90 and
		// keycode 50; a pure right offset gives 360.
		double _tempAngle = Math.atan2(_dy, _dx) * (180 / 3.14);
		_angle = 360 - (360 + _tempAngle) % 360;
		int dirStatus = (int) _angle;
		
		// Each sector is its centre angle plus or minus 22 on the truncated value, e.g. UP RIGHT
		// 23..67 and UP 68..112, so the eight ranges cover 0..360 without overlap and -1 comes
		// only from the zero-offset check.
		if (dirStatus >= 135 - div && dirStatus <= 135 + div) return 49; // UP LEFT
		else if (dirStatus >= 90 - div && dirStatus <= 90 + div) return 50; // UP
		else if (dirStatus >= 45 - div && dirStatus <= 45 + div) return 51; // UP RIGHT
		else if (dirStatus >= 180 - div && dirStatus <= 180 + div) return 52; // LEFT
		else if (dirStatus >= 360 - div || dirStatus <= 0 + div) return 54; // RIGHT
		else if (dirStatus >= 225 - div && dirStatus <= 225 + div) return 55; // DOWN LEFT
		else if (dirStatus >= 270 - div && dirStatus <= 270 + div) return 56; // DOWN
		else if (dirStatus >= 315 - div && dirStatus <= 315 + div) return 57; // DOWN RIGHT
		return -1;
	}
	
	/**
	 * Multiplies before dividing so truncation happens once: on an 800-pixel width, 400 becomes
	 * 240.
	 */
	private int convertScreenX(int x) {
		return x * 480 / UIControllerView.width;
	}
	
	private int convertScreenY(int y) {
		return y * 320 / UIControllerView.height;
	}
	
	public int ballPointX() {
		return ballPoint.x;
	}
	
	public int ballPointY() {
		return ballPoint.y;
	}
	
	public int backPointX() {
		return backPoint.x;
	}
	
	public int backPointY() {
		return backPoint.y;
	}
}
