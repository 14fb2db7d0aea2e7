/*
 * Checks what each UI status shows, setting it through status(), which runs one GL frame so that
 * setUIState applies it. The tests look at which touch areas are unhidden, which pages, text field
 * and ad are visible, and where they are placed. They also cover pausing, exit and the startBlock
 * repost loop. Two areas are built and drawn on their own with a null GL.
 */
package com.rentevo.ss2010Lite;

import static com.rentevo.ss2010Lite.ui.SS2010UIControllerView.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.google.ads.GoogleAdView;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UITexturePlane;
import com.rentevo.ss2010Lite.ui.UIDirectionPad_OLD;
import com.rentevo.ss2010Lite.ui.UISSEditText;
import com.rentevo.ss2010Lite.ui.UISelectButton;

public class StatusTest extends GameTest {

	/**
	 * Lists the class names of the unhidden areas in the order they were added, which is also the
	 * order the renderer draws them and the view hands them touches.
	 */
	List<String> shownAreas() {
		List<String> _shown = new ArrayList<String>();
		for (int i = 0; i < view.subViews.getElemetsSize(); i++) {
			UIArea _area = view.subViews.getElement(i);
			if (!_area.mIsHidden) _shown.add(_area.getClass().getSimpleName());
		}
		return _shown;
	}

	int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void helpAndAboutShowTheirPage() {
		status(UI_STATUS_HELP);
		assertEquals(View.VISIBLE, visibility(R.id.uiHelpWebView));
		assertEquals(View.INVISIBLE, visibility(R.id.uiAboutWebView));
		status(UI_STATUS_ABOUT);
		assertEquals(View.INVISIBLE, visibility(R.id.uiHelpWebView));
		assertEquals(View.VISIBLE, visibility(R.id.uiAboutWebView));
		status(UI_STATUS_MAINMENU);
		assertEquals(View.INVISIBLE, visibility(R.id.uiAboutWebView));
		// Under the main menu, the full-screen touch area is the only live area.
		assertEquals(Arrays.asList("UIFullTouch"), shownAreas());
	}

	@Test
	public void gameplayShowsItsControls() {
		status(UI_STATUS_GAME_DPAD);
		assertEquals(Arrays.asList("UIAButton", "UIBButton", "UISButton", "UIPauseButton", "UIDirectionPad"), shownAreas());
		// The frame's NativeDpadPosition call leaves the pad's rest position in Natives: ball x is
		// 64 and back y is 256.
		assertEquals(64, Natives.ballX);	// the pad at rest, handed on by the frame
		assertEquals(256, Natives.backY);
		// A second frame finds isStatusChanging already false, so setUIState does not run again
		// and nothing is sent.
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		assertTrue("a status is applied once", Natives.touchEvents.isEmpty());

		status(UI_STATUS_GAME_DPAD_MY);
		assertEquals(Arrays.asList("UIAButton", "UIBButton", "UISButton", "UICameraButton", "UIPauseButton",
				"UIDirectionPad", "UIMyLeageSpeedArea"), shownAreas());
	}

	@Test
	public void nameFieldIsPlacedAndFocused() {
		UISSEditText _field = (UISSEditText) activity.findViewById(R.id.text_edit);
		// Text set before the status is kept for My League but cleared for the team name.
		_field.setText("Tigers");
		status(UI_STATUS_EDIT_MYL_INPUT_VISIBLE);
		FrameLayout.LayoutParams _pl = (FrameLayout.LayoutParams) _field.getLayoutParams();
		assertEquals(View.VISIBLE, _field.getVisibility());
		assertEquals(386, _pl.leftMargin);
		assertEquals(207, _pl.topMargin);
		assertTrue(_field.isFocused());
		InputMethodManager _imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(_imm).isSoftInputVisible());
		assertEquals("Tigers", _field.getText().toString());

		status(UI_STATUS_EDIT_TEAM_INPUT_VISIBLE);
		// The team field sits at left 350 and top 250, while the My League field sits at 386 and
		// 207.
		assertEquals(350, _pl.leftMargin);
		assertEquals(250, _pl.topMargin);
		assertEquals("", _field.getText().toString());
		assertEquals("Enter Name", _field.getHint().toString());

		status(UI_STATUS_EDIT_INPUT_INVISIBLE);
		assertEquals(View.INVISIBLE, _field.getVisibility());
	}

	@Test
	public void resultShowsTheAdBanner() {
		GoogleAdView _ad = (GoogleAdView) activity.findViewById(R.id.adview);
		status(UI_STATUS_GAME_RESULT_START);
		assertEquals(View.VISIBLE, _ad.getVisibility());
		// Showing the result passes an AdSenseSpec to showAds.
		assertNotNull(_ad.mSpec);
		assertEquals(240, _ad.getLeft());
		assertEquals(430, _ad.getTop());
		assertEquals(320, _ad.getWidth());
		status(UI_STATUS_GAME_RESULT_END);
		assertEquals(View.INVISIBLE, _ad.getVisibility());
	}

	@Test
	public void exitFinishesTheApp() {
		status(UI_STATUS_EXIT);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseHidesPagesAndField() {
		status(UI_STATUS_HELP);
		// Made visible by hand, so that the pause can be seen hiding it.
		activity.findViewById(R.id.text_edit).setVisibility(View.VISIBLE);
		// Pausing the activity calls the UI view's onPause, which hides the pages and the field.
		controller.pause();
		idle();
		assertEquals(View.INVISIBLE, visibility(R.id.uiHelpWebView));
		assertEquals(View.INVISIBLE, visibility(R.id.text_edit));
	}

	/**
	 * The timeout ends the test if the main looper never drains.
	 */
	@Test(timeout = 20000)
	public void startBlockRepostsWhileTheActivityLives() {
		view.startBlock();
		ShadowLooper _looper = shadowOf(Looper.getMainLooper());
		// Running one task leaves another queued, so startBlock has posted itself again.
		_looper.runOneTask();
		assertFalse(_looper.isIdle());
		// onDestroy clears NexusGLActivity.myActivity, after which the next run does not repost,
		// and the queue drains.
		controller.destroy();
		idle();
		assertTrue(_looper.isIdle());
	}

	@Test
	public void selectButtonDrawsItsFrame() {
		UISelectButton _button = new UISelectButton();
		_button.initialize();
		// Texture setup and drawing both get a null GL here, so the test reads only the plane's
		// fields.
		_button.setGLTexturPlane(null);
		UITexturePlane _plane = ReflectionHelpers.getField(_button, "glImage");
		assertEquals(2, _plane.mImages.length);
		assertEquals(685, _plane.mX);	// a large screen: 800 - 130 + (130 - 100) / 2
		// Status 1 shows as frame 1 of the plane's two images on the next draw.
		_button.mStatus = 1;
		_button.onDraw((GL10) null);
		assertEquals(1, _plane.mFrame);
	}

	@Test
	public void oldPadPlacesItsPlanesAndSendsDirections() {
		UIDirectionPad_OLD _pad = new UIDirectionPad_OLD();
		_pad.initialize();
		_pad.setGLTexturPlane(null);
		UITexturePlane _back = ReflectionHelpers.getField(_pad, "glBackImage");
		assertEquals(192, _back.mY);
		_pad.onAction(101, 200, 300);
		// After a down at (200, 300), the back plane moves to (136, 236), 64 less than the finger
		// on each axis.
		assertEquals(136, _back.mX);	// centred on the finger
		assertEquals(236, _back.mY);
		_pad.onAction(102, 200, 250);
		_pad.onAction(100, 200, 250);
		// A drag 50 pixels up followed by the lift sends code 50 as a press and a release.
		assertPressed(50);
	}
}
