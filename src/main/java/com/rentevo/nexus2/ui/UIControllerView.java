package com.rentevo.nexus2.ui;

import java.util.Vector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch and key layer over the GL view. It holds the touch areas, builds them once its size is
 * known, and takes the calls of the game (status, sound) and of the engine.
 */
public abstract class UIControllerView extends View {

	/** The areas in the order they were added. */
	public static class SubViews extends Vector<UIArea> {
		/**
		 * An index past the end gives null instead of throwing.
		 */
		public UIArea getElement(int index) {
			return index < size() ? get(index) : null;
		}

		public int getElemetsSize() {
			return size();
		}
	}

	/**
	 * Static and shared with every area's ratioGet helpers. They hold the size of the view laid
	 * out last.
	 */
	public static int		width;
	public static int		height;
	public static boolean	bTouchDownAButton;
	public static boolean	bTouchDownBButton;

	public int				uiStatus = -99;
	/**
	 * Set along with a status change and cleared by the renderer once the status is applied.
	 */
	public boolean			isStatusChanging;
	public SubViews			subViews = new SubViews();

	public UIControllerView(Context context) {
		super(context);
	}

	public UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width  = w;
		height = h;
		// Areas are built only on the first size. Later size changes update width and height but
		// leave the areas where they were.
		if (subViews.isEmpty()) initialize();
	}

	public void addSubView(UIArea area) {
		subViews.add(area);
	}

	/**
	 * Every visible area sees every event and tests its own bounds; hidden areas see nothing.
	 */
	public void sendTouchEvent(MotionEvent event) {
		for (int _i = 0; _i < subViews.getElemetsSize(); _i++) {
			UIArea _area = subViews.getElement(_i);
			if (!_area.mIsHidden) _area.onTouchEvent(event);
		}
	}

	public abstract void initialize();
	public abstract void setUIState();
	public abstract void onPause();

	public abstract void OnUIStatusChange(int status);
	public abstract void OnSoundPlay(int sndID, int vol, boolean isLoop);
	public abstract void OnStopSound();
	public abstract void OnVibrate(int time);
	public abstract void OnEvent(int event);

	public abstract int dpadBallPositionX();
	public abstract int dpadBallPositionY();
	public abstract int dpadBackPositionX();
	public abstract int dpadBackPositionY();
}
