/*
 * Checks that touches and keys reach the game as Natives.touchEvents entries of {type, code, 0},
 * where type 2 is a press and 3 is a release, as assertPressed reads them. Each test first sets a
 * status through status(), which also drops any events sent by the status change itself.
 */
package com.rentevo.ss2010Lite;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

import com.rentevo.nexus2.Natives;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;
import com.rentevo.ss2010Lite.ui.UISSEditText;

public class InputTest extends GameTest {

	/**
	 * Both arrays are pointer id 0. PAD_UP is the same finger 50 pixels higher, and dragging there
	 * makes the pad send code 50.
	 */
	static final int[] PAD = { 0, 200, 300 }, PAD_UP = { 0, 200, 250 };

	@Test
	public void padDraggedUpSendsUpThenReleases() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		touch(MotionEvent.ACTION_DOWN, 0, PAD);
		touch(MotionEvent.ACTION_MOVE, 0, PAD_UP);
		touch(MotionEvent.ACTION_UP, 0, PAD_UP);
		// The finger going down sends nothing. Only the drag's press and the lift's release
		// arrive.
		assertEquals(2, Natives.touchEvents.size());
		assertArrayEquals(new int[] { 2, 50, 0 }, Natives.touchEvents.get(0));
		assertArrayEquals(new int[] { 3, 50, 0 }, Natives.touchEvents.get(1));
	}

	@Test
	public void padReleasedOutsideItsAreaStillReleases() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		touch(MotionEvent.ACTION_DOWN, 0, PAD);
		// The finger leaves the pad's bounds but is still followed, because UIArea keeps the
		// pointer id it went down with.
		touch(MotionEvent.ACTION_MOVE, 0, new int[] { 0, 500, 300 });
		touch(MotionEvent.ACTION_UP, 0, new int[] { 0, 500, 300 });
		assertPressed(54);
		// The lift cleared the pad's pointer, so a new finger could only take the pad by going
		// down inside its bounds.
		touch(MotionEvent.ACTION_DOWN, 0, new int[] { 0, 500, 300 });
		assertEquals("a finger down outside is not the pad's", 2, Natives.touchEvents.size());
	}

	@Test
	public void padDraggedWhileAHeldSendsOnlyA() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		int[] _a = { 1, 680, 400 };
		touch(MotionEvent.ACTION_DOWN, 0, PAD);
		// A second finger, at index 1 with pointer id 1, goes down on the A button.
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, PAD, _a);
		touch(MotionEvent.ACTION_MOVE, 0, PAD_UP, _a);
		assertEquals(1, Natives.touchEvents.size());
		// While A is held, the pad's drag is not sent; the only event is A's press, code -5.
		assertArrayEquals(new int[] { 2, -5, 0 }, Natives.touchEvents.get(0));
	}

	@Test
	public void buttonsPressAndRelease() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		// Points are in the 800x480 screen. Each tap gives one press and one release.
		tap(550, 420);
		assertPressed(48);		// B
		tap(700, 300);
		assertPressed(42);		// S
		tap(50, 30);
		assertPressed(-16);		// pause
		assertFalse("camera is off outside My League", sent(2, 35, 0));
		tap(750, 30);
		assertFalse(sent(2, 35, 0));

		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD_MY);
		tap(750, 30);
		assertPressed(35);		// camera
		tap(350, 370);
		assertPressed(-10);		// speed area
		assertFalse("the pad leaves the speed area alone", sent(2, 56, 0));
	}

	@Test
	public void menuTapSendsScaledPosition() {
		status(SS2010UIControllerView.UI_STATUS_MAINMENU);
		tap(400, 240);
		assertEquals(2, Natives.touchEvents.size());
		// Menu taps go out as 23 on down and 24 on up, with the point scaled to the 480x320
		// reference: 400*480/800 = 240 and 240*320/480 = 160.
		assertArrayEquals(new int[] { 23, 240, 160 }, Natives.touchEvents.get(0));
		assertArrayEquals(new int[] { 24, 240, 160 }, Natives.touchEvents.get(1));
	}

	@Test
	public void keysSendTheirCodes() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		// Each pair is a key code and the game code it must produce.
		int[][] _keys = { { KeyEvent.KEYCODE_W, -1 }, { KeyEvent.KEYCODE_A, -3 }, { KeyEvent.KEYCODE_S, -2 },
				{ KeyEvent.KEYCODE_D, -4 }, { KeyEvent.KEYCODE_ENTER, -5 }, { KeyEvent.KEYCODE_X, 57 } };
		for (int[] _key : _keys) {
			// Cleared for each key, so the count of two proves exactly one press and one release
			// per key.
			Natives.touchEvents.clear();
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, _key[0]));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, _key[0]));
			assertEquals(2, Natives.touchEvents.size());
			assertPressed(_key[1]);
		}
	}

	@Test
	public void backKeyIsHandedToTheGame() {
		status(SS2010UIControllerView.UI_STATUS_MAINMENU);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back reaches the game as -8 and must not finish the activity.
		assertTrue(sent(2, -8, 0));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void longMenuInGameplaySendsBack() {
		status(SS2010UIControllerView.UI_STATUS_GAME_DPAD);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// Holding for 399 ms is too short. At 400 ms the lift sends the pause code -16 as a press
		// and a release.
		SystemClock.sleep(399);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertFalse("a short tap", sent(2, -16, 0));

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		SystemClock.sleep(400);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertPressed(-16);
	}

	@Test
	public void nameFieldTapAndEnter() {
		status(SS2010UIControllerView.UI_STATUS_EDIT_MYL_INPUT_VISIBLE);
		UISSEditText _field = (UISSEditText) activity.findViewById(R.id.text_edit);
		// A touch on the name field sends -5 as a press and a release, and focuses the field.
		_field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(2, Natives.touchEvents.size());
		assertPressed(-5);

		Natives.touchEvents.clear();
		assertTrue(_field.isFocused());
		// Enter on the field drops its focus and sends -5 again.
		_field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertFalse(_field.isFocused());
		assertPressed(-5);
	}
}
