package com.rentevo.nexus2.ui;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rentevo.nexus2.NexusGLActivity;

public class UIGraphics {

	/** Reads an image from the assets; null if it cannot be read. */
	public static Bitmap createImage(String path) {
		try {
			InputStream _in = NexusGLActivity.myActivity.getAssets().open(path);
			try {
				return BitmapFactory.decodeStream(_in);
			} finally {
				// The stream is closed even when decoding fails; an image that cannot be decoded
				// gives null.
				_in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
