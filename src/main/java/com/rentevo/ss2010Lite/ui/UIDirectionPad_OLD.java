/*
 * Texture-drawn form of the floating direction pad: a background plane and a ball plane are loaded
 * in initialize, placed by setGLTexturPlane and drawn by onDraw. Touches follow the same down,
 * move and up path with the same eight-sector pick and A/B gating. Here the pad half-size comes
 * from the background image width, and every position stays in raw pixels, with planes placed at
 * centre minus half-size. The planes are used unchecked, so initialize must precede drawing and
 * touches, and releaseAll leaves them null.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIGraphics;
import com.rentevo.nexus2.ui.UITexturePlane;

import javax.microedition.khronos.opengles.GL10;

public class UIDirectionPad_OLD extends UIArea {

	private UITexturePlane glBackImage, glBallImage;	
	
	/**
	 * keycode is the last picked direction (-1 for none) and prevMoveKeycode the last one sent.
	 */
	int keycode = -1;
	/**
	 * Full and half pad size in pixels; both stay 0 until initialize reads the background image,
	 * so clamps and ball offsets use 0 before then.
	 */
	int IMG_SIZE = 0;
	int IMG_SIZE_HARF = 0;
	/**
	 * Pad centre in raw screen pixels, the same space as touch points.
	 */
	int m_iCenterX = 0;
	int m_iCenterY = 0;
	boolean bTouchDown = false;
	int prevMoveKeycode = -1;
	
	@Override
	public void initialize() {
		
	  Bitmap[] ballImg = new Bitmap[1];
	  Bitmap[] backImg = new Bitmap[1];
		
	  ballImg[0] = UIGraphics.createImage("ui/playui_dpad.png");
	  backImg[0] = UIGraphics.createImage("ui/playui_dpad_bg.png");
		
		// 배경 이미지 크기를 기준으로 패드 크기를 정한다.
		IMG_SIZE = backImg[0].getWidth();
		IMG_SIZE_HARF = IMG_SIZE / 2;
		
		setPosition(0, 0, UIControllerView.width/2, UIControllerView.height);
		
		glBallImage = new UITexturePlane();
		glBallImage.setTextureImages(ballImg);
		
		glBackImage = new UITexturePlane();
		glBackImage.setTextureImages(backImg);
	}
	
	@Override
	public void releaseAll() {
		if (glBackImage != null) {
			glBackImage.releaseAll();
			glBackImage = null;
		}
		if (glBallImage != null) {
			glBallImage.releaseAll();
			glBallImage = null;
		}
	}

	@Override
	public void setPosition(int _x, int _y, int _width, int _height) {
		this.mX = _x;
		this.mY = _y;
		this.mWidth = _width;
		this.mHeight = _height;
	}

	@Override
	public void onDraw(Canvas canvas) {
		
	}

	@Override
	public void onDraw(GL10 gl) {
		// 오브젝트 그려주기
		glBackImage.draw(gl, 0);
		glBallImage.draw(gl,0);
	}

	@Override
	public void setGLTexturPlane(GL10 gl) {
    // 텍스쳐플레인 세팅
		glBackImage.setScreenSize(UIControllerView.width, UIControllerView.height);
		glBackImage.setPlanePosition(0,192);
    glBackImage.initializeTexturPlane(gl);
    
		glBallImage.setScreenSize(UIControllerView.width, UIControllerView.height);
		glBallImage.setPlanePosition(0,192);
		glBallImage.initializeTexturPlane(gl);
		
		//초기 중앙 지점 지정 
		m_iCenterX = 0;
		m_iCenterY = 192;
	}
	
	
	@Override
  public void onAction(int uiAreaAction, int x, int y)
	{
		Point pt = new Point(x, y);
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
	
	public void initPosition() {
		glBallImage.setPosition(0,192);
		glBackImage.setPosition(0,192);
		m_iCenterX = 0;
		m_iCenterY = 192;
		bTouchDown = false;
	}
	
	private void setBackgroundPosition(int x, int y) {
		glBackImage.setPosition(x, y);
	}
	
	private void setBallPosition(int x, int y) {
		glBallImage.setPosition(x,y);
	}
	
	private void setCenterPoint(int x, int y) {
		m_iCenterX = x;
		m_iCenterY = y;	
	}
	
	private boolean motionEventDown(Point pt) {
		boolean bTouchResult = false;
		// 디렉션 패드 터치 영역인경우 처리...
		if(!checkDownArae(pt))
			return bTouchResult = false;
		
		// 패드 중심이 영역을 벗어나지 않도록 보정.
		int nx = pt.x;
		int ny = pt.y;
		
		if(pt.x - IMG_SIZE_HARF < 0 ) 
			nx = IMG_SIZE_HARF;

		else if(pt.x + IMG_SIZE_HARF > (UIControllerView.width/2) )
		  nx = (UIControllerView.width/2) - IMG_SIZE_HARF;

		// Same inward clamp as the newer pad but by the image half-size; with a 128-pixel image, a
		// touch at y 60 becomes 104 so the pad clears the 40-pixel top band.
		if(ny - IMG_SIZE_HARF < 40)	ny = IMG_SIZE_HARF + 40;	
		
		else if(ny + IMG_SIZE_HARF > UIControllerView.height)
			ny = UIControllerView.height - IMG_SIZE_HARF;
		
		setCenterPoint(nx, ny);
		// The background is placed at centre minus half-size: with half-size 64 and centre (100,
		// 200) it goes to (36, 136).
		int _x = m_iCenterX - IMG_SIZE_HARF;
		int _y = m_iCenterY - IMG_SIZE_HARF;
		
		// 가상 모션 Point에 따른 디렉션 처리.
		setBackgroundPosition(_x, _y);
		bTouchResult = true;
	
		motionEventMove(new Point(pt.x, pt.y));
		return bTouchResult;
	}
	
	/**
	 * Same three exclusions as the newer pad, with the speed strip scaled inline: on 800x480,
	 * 800*176/480 = 293, 480*234/320 = 351, 800*126/480 = 210 and 480*26/320 = 39, so the strip
	 * spans x 293..503 and y 351..390, edges excluded.
	 */
	private boolean checkDownArae(Point pt) {
		boolean bResult = true;
		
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
			
		int speedArea_x = UIControllerView.width * SPEEDAREA_X/480;
		int speedArea_y = UIControllerView.height * SPEEDAREA_Y/320;
		int speedArea_width = UIControllerView.width * SPEEDAREA_WIDTH/480;
		int speedArea_height = UIControllerView.height * SPEEDAREA_HEIGHT/320;
		
		ck3 = (pt.x > speedArea_x && pt.x < speedArea_x + speedArea_width && pt.y > speedArea_y && pt.y < speedArea_y + speedArea_height) ? false : true;

		bResult = (ck1 && ck2 && ck3) ? true : false;
		
		return bResult;
	}
	
	private void motionEventUp(Point pt) {
		initPosition();
		NexusGLRenderer.m_renderer.setTouchEvent(3, keycode, 0);
		testPrint("RELEASE");
		keycode = -1;
		prevMoveKeycode = -1;
	}
	
	private void motionEventMove(Point pt) {
		ballPositionArea(pt.x, pt.y);
		keycode = pick(pt);
		// While either button flag is set nothing is sent and prevMoveKeycode returns to -1, so
		// the held direction is re-sent after the button is let go.
		if(!UIControllerView.bTouchDownBButton && !UIControllerView.bTouchDownAButton) {
			if(prevMoveKeycode != keycode) {
				testPrint("PRESS");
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

	private void testPrint(String str) {
	}
	
	private int pick(Point point) {
		int div = 22;
		Point center = new Point(m_iCenterX, m_iCenterY);
		int x = point.x; int y = point.y;
		
		double angle;	double xAxis = x - center.x;	double yAxis = y - center.y;
		if (xAxis == 0 && yAxis == 0) return -1;
		// 180/3.14 approximates degrees per radian; the next line flips the downward screen y so
		// straight up reads about 90 and straight right reads 360.
		double k = Math.atan2(yAxis, xAxis) * (180 / 3.14);
		angle = 360 - (360 + k) % 360;
		int dirStatus = (int) angle;
		
		if (dirStatus >= 135 - div && dirStatus <= 135 + div) return 49;
		else if (dirStatus >= 90 - div && dirStatus <= 90 + div) return 50;
		else if (dirStatus >= 45 - div && dirStatus <= 45 + div) return 51;
		else if (dirStatus >= 180 - div && dirStatus <= 180 + div) return 52;
		else if (dirStatus >= 360 - div || dirStatus <= 0 + div) return 54;
		else if (dirStatus >= 225 - div && dirStatus <= 225 + div) return 55;
		else if (dirStatus >= 270 - div && dirStatus <= 270 + div) return 56;
		else if (dirStatus >= 315 - div && dirStatus <= 315 + div) return 57;
		return -1;
	}
	
	/**
	 * Clamps like the newer pad but outputs the ball's corner in pixels: with half-size 64, centre
	 * (100, 300) and touch (160, 380), the offset is scaled to (15, 20), so the ball goes to (100
	 * + 15 - 64, 300 + 20 - 64) = (51, 256).
	 */
	private void ballPositionArea(int x, int y) {
		// 아래는 자연스럽게 원형으로 H.P가 설정되도록 구현한 로직
		final int DPAD_MAX_DISTANCE = 26;
		int _curPosX;
		int _curPosY;
		
		int curPosX = x - m_iCenterX;
		int curPosY = y - m_iCenterY;
		if (curPosX * curPosX + curPosY * curPosY > DPAD_MAX_DISTANCE * DPAD_MAX_DISTANCE) {
			// Axis-aligned offsets are set directly, keeping the tx division below away from zero.
			if (curPosX == 0) {
				if (curPosY > 0) {
					_curPosX = x - IMG_SIZE_HARF;
					_curPosY = m_iCenterY + DPAD_MAX_DISTANCE - IMG_SIZE_HARF;
				} else {
					_curPosX = x - IMG_SIZE_HARF;
					_curPosY = m_iCenterY - DPAD_MAX_DISTANCE - IMG_SIZE_HARF;
				}
			} else if (curPosY == 0) {
				if (curPosX > 0) {
					_curPosX = m_iCenterX + DPAD_MAX_DISTANCE - IMG_SIZE_HARF;
					_curPosY = y - IMG_SIZE_HARF;
				} else {
					_curPosX = m_iCenterX - DPAD_MAX_DISTANCE - IMG_SIZE_HARF;
					_curPosY = y - IMG_SIZE_HARF;
				}
			} else {
				int tx = curPosX;
				int ty = curPosY;
				double tty;
				double ttx = (double) DPAD_MAX_DISTANCE * tx / Math.sqrt(tx * tx + ty * ty);
				tty = ty * ttx / tx;
				_curPosX = (int) ttx;
				_curPosY = (int) tty;
				_curPosX = m_iCenterX + _curPosX - IMG_SIZE_HARF;
				_curPosY = m_iCenterY + _curPosY - IMG_SIZE_HARF;
			}
		} else {
			// Inside the radius the ball follows the finger, shifted by the half-size.
			_curPosX = x - IMG_SIZE_HARF;
			_curPosY = y - IMG_SIZE_HARF;
		}
		
		
		setBallPosition(_curPosX, _curPosY);
	}
}
