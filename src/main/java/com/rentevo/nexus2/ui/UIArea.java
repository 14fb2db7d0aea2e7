package com.rentevo.nexus2.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * A touch area of the UI view, laid out on a 480x320 reference and scaled to the view. It follows
 * one finger: onAction gets 101 when it goes down inside, 102 as it moves and 100 when it lifts.
 */
public abstract class UIArea {

	public int		mX;
	public int		mY;
	public int		mWidth;
	public int		mHeight;
	public int		mStatus;
	public boolean	mIsHidden;

	/** The id of the pointer that went down inside, -1 for none. */
	private int		mPointerId = -1;

	public abstract void initialize();
	public abstract void releaseAll();
	public abstract void onDraw(Canvas canvas);
	public abstract void onDraw(GL10 gl);
	public abstract void setGLTexturPlane(GL10 gl);
	public abstract void onAction(int uiAreaAction, int x, int y);

	/**
	 * The bounds are in view pixels and are used for hit testing; callers scale reference values
	 * with the ratioGet helpers.
	 */
	public void setPosition(int _x, int _y, int _width, int _height) {
		mX		= _x;
		mY		= _y;
		mWidth	= _width;
		mHeight	= _height;
	}

	public void setIsHidden(boolean isHidden) {
		mIsHidden = isHidden;
		// a hidden area gets no release, so it lets go of its finger now
		if (isHidden) mPointerId = -1;
	}

	public boolean onTouchEvent(MotionEvent event) {
		int _action = event.getActionMasked();
		int _index  = event.getActionIndex();
		switch (_action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN: {
			int _x = (int) event.getX(_index);
			int _y = (int) event.getY(_index);
			// An area keeps one finger at a time. A second finger going down inside it while one
			// is held is ignored. Left and top edges are inside, right and bottom are not.
			if (mPointerId == -1 && _x >= mX && _x < mX + mWidth && _y >= mY && _y < mY + mHeight) {
				mPointerId = event.getPointerId(_index);
				onAction(101, _x, _y);
			}
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// findPointerIndex gives -1 once the held pointer is no longer in the event.
			int _i = event.findPointerIndex(mPointerId);
			if (mPointerId != -1 && _i != -1) onAction(102, (int) event.getX(_i), (int) event.getY(_i));
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			// A cancel releases whatever pointer is held. An up releases only when the held
			// pointer lifts, even outside the area.
			if (mPointerId != -1 && (_action == MotionEvent.ACTION_CANCEL || event.getPointerId(_index) == mPointerId)) {
				int _i = event.findPointerIndex(mPointerId);
				// The area is free again before onAction runs.
				mPointerId = -1;
				onAction(100, (int) event.getX(_i), (int) event.getY(_i));
			}
			break;
		}
		// The event is always reported as handled.
		return true;
	}

	/**
	 * The multiplication comes first to keep precision. On an 800-wide view, 800 * 383 / 480 =
	 * 638.
	 */
	protected int ratioGetX(int x) {
		return UIControllerView.width * x / 480;
	}

	/**
	 * On a 480-high view, 480 * 231 / 320 = 346.
	 */
	protected int ratioGetY(int y) {
		return UIControllerView.height * y / 320;
	}

	protected int ratioGetWidth(int w) {
		return UIControllerView.width * w / 480;
	}

	protected int ratioGetHeight(int h) {
		return UIControllerView.height * h / 320;
	}
}
