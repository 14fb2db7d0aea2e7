package com.rentevo.nexus2;

import android.app.Activity;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.ss2010Lite.R;

/**
 * The game's activity: shows the main layout, runs the game on the GL view and hands keys and
 * pauses on to the UI view.
 */
public class NexusGLActivity extends Activity {

	/**
	 * Set in onCreate and cleared in onDestroy. Static helpers such as UIGraphics.createImage rely
	 * on it being set.
	 */
	public static NexusGLActivity	myActivity;
	public static UIControllerView	uiViewControll;
	public static boolean			isLargeScreen;
	public static int				displayWidth;
	public static int				displayHeight;

	private GLSurfaceView			mGLView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myActivity = this;

		DisplayMetrics _metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(_metrics);
		displayWidth  = _metrics.widthPixels;
		displayHeight = _metrics.heightPixels;
		// The size bits are masked out of screenLayout first. Both large and xlarge count as
		// large.
		int _size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		isLargeScreen = _size >= Configuration.SCREENLAYOUT_SIZE_LARGE;

		setContentView(R.layout.main);
		mGLView = (GLSurfaceView) findViewById(R.id.SurfaceView01);
		mGLView.setRenderer(new NexusGLRenderer());

		// the loading dialog stays up until the renderer has its surface
		showDialog(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// GLSurfaceView needs its activity's resume and pause passed on, to restart and stop its
		// GL thread.
		mGLView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		// The UI view is assigned from outside this class, so it may still be null.
		if (uiViewControll != null) uiViewControll.onPause();
	}

	/**
	 * Only a reference to this activity is cleared, so a newer activity that already set
	 * myActivity keeps it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// startBlock() reposts itself only while an activity exists
		if (myActivity == this) myActivity = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The UI view's own result is ignored. The event still goes to the default handling, whose
		// result is returned.
		if (uiViewControll != null) uiViewControll.onKeyDown(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (uiViewControll != null) uiViewControll.onKeyUp(keyCode, event);
		return super.onKeyUp(keyCode, event);
	}

	public void finishApp() {
		finish();
	}
}
