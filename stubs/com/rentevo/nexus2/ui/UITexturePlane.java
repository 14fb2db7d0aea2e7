package com.rentevo.nexus2.ui;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * STAND-IN for the engine's GL textured plane, a part of the renderer. It draws nothing: it keeps
 * its images, the screen size, its position and the frame that was last asked for.
 */
public class UITexturePlane {

	public Bitmap[]	mImages;
	public int		mScreenWidth;
	public int		mScreenHeight;
	public int		mX;
	public int		mY;
	/** The frame last drawn, -1 before the first draw. */
	public int		mFrame = -1;

	public void setTextureImages(Bitmap[] images) {
		mImages = images;
	}

	public void setScreenSize(int width, int height) {
		mScreenWidth	= width;
		mScreenHeight	= height;
	}

	public void setPlanePosition(int x, int y) {
		setPosition(x, y);
	}

	public void setPosition(int x, int y) {
		mX = x;
		mY = y;
	}

	public void initializeTexturPlane(GL10 gl) {
	}

	public void draw(GL10 gl, int frame) {
		mFrame = frame;
	}

	public void releaseAll() {
		mImages = null;
	}
}
