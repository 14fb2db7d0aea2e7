package com.rentevo.ss2010Lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIWebView;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;

@RunWith(RobolectricTestRunner.class)
public class SS2010LauncherTest {

	@Test
	public void start() {
		SS2010Launcher _activity = Robolectric.buildActivity(SS2010Launcher.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		SS2010UIControllerView _view = (SS2010UIControllerView) _activity.findViewById(R.id.UIView01);
		assertSame(_view, Natives.uiListener);
		assertSame(_view, NexusGLActivity.uiViewControll);
		assertEquals(800, NexusGLActivity.displayWidth);
		assertEquals(480, NexusGLActivity.displayHeight);
		assertEquals(8, _view.subViews.getElemetsSize());
		for (int i = 0; i < 8; i++) {
			UIArea a = _view.subViews.getElement(i);
			System.out.println(a.getClass().getSimpleName() + " " + a.mX + "," + a.mY + " " + a.mWidth + "x" + a.mHeight + " hidden=" + a.mIsHidden);
		}
		UIWebView _help = (UIWebView) _activity.findViewById(R.id.uiHelpWebView);
		System.out.println(shadowOf(_help).getLastLoadedUrl());
		View _ad = _activity.findViewById(R.id.adview);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) _ad.getLayoutParams();
		System.out.println(lp.leftMargin + " " + lp.topMargin + " " + lp.width + " " + lp.height + " " + _ad.getVisibility());
	}
}
