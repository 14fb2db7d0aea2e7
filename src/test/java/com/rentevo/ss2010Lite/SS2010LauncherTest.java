/*
 * Checks the launcher's state right after it starts at 800x480. The view is the native listener,
 * eight touch areas are laid out and hidden, the help and about pages are loaded, and the ad is
 * placed but invisible. It also checks that the loading dialog follows the GL surface and that
 * each new activity gets its own dialog.
 */
package com.rentevo.ss2010Lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIWebView;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;

public class SS2010LauncherTest extends GameTest {

	@Test
	public void start() {
		assertSame(view, Natives.uiListener);
		assertNotNull(activity.findViewById(R.id.SurfaceView01));
		assertNotNull(activity.findViewById(R.id.text_edit));
		// The status is already the logo, not the -99 that UIControllerView starts with.
		assertEquals(SS2010UIControllerView.UI_STATUS_LOGO, view.uiStatus);
		assertFalse(Natives.isNexusOne);

		// {x, y, width, height} on 480x320, in the order they are added
		int[][] _areas = { { 0, 0, 480, 320 }, { 383, 231, 68, 67 }, { 302, 255, 68, 67 }, { 407, 166, 68, 67 },
				{ 417, 0, 60, 40 }, { 0, 0, 60, 40 }, { 0, 0, 240, 320 }, { 176, 234, 126, 26 } };
		assertEquals(8, view.subViews.getElemetsSize());
		for (int i = 0; i < 8; i++) {
			UIArea _area = view.subViews.getElement(i);
			// Each expected box is the reference box scaled with integer division; for example,
			// {383, 231, 68, 67} becomes {638, 346, 113, 100}.
			assertArrayEquals(new int[] { _areas[i][0] * 800 / 480, _areas[i][1] * 480 / 320, _areas[i][2] * 800 / 480,
					_areas[i][3] * 480 / 320 }, new int[] { _area.mX, _area.mY, _area.mWidth, _area.mHeight });
			assertTrue(_area.mIsHidden);
		}

		UIWebView _help = (UIWebView) activity.findViewById(R.id.uiHelpWebView);
		UIWebView _about = (UIWebView) activity.findViewById(R.id.uiAboutWebView);
		assertEquals("file:///android_asset/html/help.html", shadowOf(_help).getLastLoadedUrl());
		assertEquals("file:///android_asset/html/about.html", shadowOf(_about).getLastLoadedUrl());

		View _ad = activity.findViewById(R.id.adview);
		FrameLayout.LayoutParams _pl = (FrameLayout.LayoutParams) _ad.getLayoutParams();
		assertArrayEquals(new int[] { 240, 430, 320, 50 }, new int[] { _pl.leftMargin, _pl.topMargin, _pl.width, _pl.height });
		assertEquals(View.INVISIBLE, _ad.getVisibility());
	}

	@Test
	public void loadingDialogStaysUntilTheSurfaceIsReady() {
		assertTrue(SS2010Launcher.dialog.isShowing());
		// Plays the GL thread's part. The dismiss is posted to the UI thread, so idle() has to run
		// before the check.
		NexusGLRenderer.m_renderer.onSurfaceCreated(null, null);
		idle();
		assertFalse(SS2010Launcher.dialog.isShowing());

		// a rotation makes a new activity, whose own dialog is shown
		controller.recreate();
		idle();
		// The dialog's context wraps the recreated activity, so SS2010Launcher.dialog now holds
		// the new activity's dialog, not the old one.
		assertSame(controller.get(), ((ContextWrapper) SS2010Launcher.dialog.getContext()).getBaseContext());
		assertTrue(SS2010Launcher.dialog.isShowing());
	}
}
