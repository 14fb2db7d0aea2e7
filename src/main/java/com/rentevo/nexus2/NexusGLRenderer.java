package com.rentevo.nexus2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;

/**
 * Runs on the GL thread: applies the UI status that the game asked for, hands input to the game
 * and draws the visible areas over it.
 */
public class NexusGLRenderer implements android.opengl.GLSurfaceView.Renderer {

	/**
	 * Holds the renderer built last.
	 */
	public static NexusGLRenderer m_renderer;

	public NexusGLRenderer() {
		m_renderer = this;
	}

	public void setTouchEvent(int type, int a, int b) {
		Natives.NativeTouchEvent(type, a, b);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// This runs again for every new GL surface, so each area rebuilds its texture plane here.
		UIControllerView _view = NexusGLActivity.uiViewControll;
		if (_view != null) {
			for (int _i = 0; _i < _view.subViews.getElemetsSize(); _i++) {
				_view.subViews.getElement(_i).setGLTexturPlane(gl);
			}
		}
		// the game is loaded once it has a surface
		final NexusGLActivity _activity = NexusGLActivity.myActivity;
		if (_activity != null) {
			// This runs on the GL thread, and the dialog must be dismissed on the UI thread.
			_activity.runOnUiThread(new Runnable() {
				public void run() { _activity.dismissDialog(0); }
			});
		}
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// the game sets up its own viewport
	}

	public void onDrawFrame(GL10 gl) {
		UIControllerView _view = NexusGLActivity.uiViewControll;
		// the areas exist only once the UI view knows its size
		if (_view == null || _view.subViews.getElemetsSize() == 0) return;

		// The status the game asked for is applied here on the GL thread, once; the cleared flag
		// keeps later frames from applying it again.
		if (_view.isStatusChanging) {
			_view.setUIState();
			_view.isStatusChanging = false;
		}
		// The pad's positions are handed to the game on every frame, not only when they change.
		Natives.NativeDpadPosition(_view.dpadBallPositionX(), _view.dpadBallPositionY(),
				_view.dpadBackPositionX(), _view.dpadBackPositionY());

		// Areas draw in the order they were added, so later ones draw over earlier ones.
		for (int _i = 0; _i < _view.subViews.getElemetsSize(); _i++) {
			UIArea _area = _view.subViews.getElement(_i);
			if (!_area.mIsHidden) _area.onDraw(gl);
		}
	}
}
