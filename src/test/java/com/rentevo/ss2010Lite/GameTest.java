package com.rentevo.ss2010Lite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;

/** Starts the launcher at 800x480 and drives it as the game and the GL thread would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	ActivityController<SS2010Launcher> controller;
	SS2010Launcher activity;
	SS2010UIControllerView view;

	@Before
	public void startLauncher() {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);	// a phone's touch screen
		controller = Robolectric.buildActivity(SS2010Launcher.class).setup();
		activity = controller.get();
		// Runs what the start posted to the main looper before the views are read.
		idle();
		view = (SS2010UIControllerView) activity.findViewById(R.id.UIView01);
		// Events sent during startup are dropped, so each test counts only its own.
		Natives.touchEvents.clear();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The game's status change, then a frame of the GL thread; the events it sent are dropped. */
	void status(int status) {
		// A status takes effect only on a frame, which is where the renderer calls setUIState.
		view.OnUIStatusChange(status);
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		idle();
		Natives.touchEvents.clear();
	}

	/** A touch on the screen; each pointer is {id, x, y}, index is the one that goes down or up. */
	void touch(int action, int index, int[]... pointers) {
		MotionEvent.PointerProperties[] _props = new MotionEvent.PointerProperties[pointers.length];
		MotionEvent.PointerCoords[] _coords = new MotionEvent.PointerCoords[pointers.length];
		for (int i = 0; i < pointers.length; i++) {
			_props[i] = new MotionEvent.PointerProperties();
			_props[i].id = pointers[i][0];
			_coords[i] = new MotionEvent.PointerCoords();
			_coords[i].x = pointers[i][1];
			_coords[i].y = pointers[i][2];
		}
		// The pointer index shares the action word. A second finger going down is 5 | (1 << 8) =
		// 261.
		MotionEvent _event = MotionEvent.obtain(0, 0, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				pointers.length, _props, _coords, 0, 0, 1, 1, 0, 0, 0, 0);
		activity.dispatchTouchEvent(_event);
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, 0, new int[] { 0, x, y });
		touch(MotionEvent.ACTION_UP, 0, new int[] { 0, x, y });
	}

	/**
	 * Matches any recorded event. Neither order nor count is checked.
	 */
	static boolean sent(int type, int a, int b) {
		for (int[] e : Natives.touchEvents) if (e[0] == type && e[1] == a && e[2] == b) return true;
		return false;
	}

	/**
	 * Type 2 is a press and type 3 a release of that code.
	 */
	static void assertPressed(int code) {
		assertTrue("press " + code, sent(2, code, 0));
		assertTrue("release " + code, sent(3, code, 0));
	}
}
