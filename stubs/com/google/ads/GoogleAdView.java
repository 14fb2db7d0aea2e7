package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * STAND-IN for the ad SDK's banner (the SDK is served by no registry): a plain grey bar that keeps
 * the settings of the last showAds call. It fetches no ads.
 */
public class GoogleAdView extends View {

	public AdSenseSpec mSpec;

	public GoogleAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF808080);
	}

	public void showAds(AdSenseSpec spec) {
		mSpec = spec;
	}
}
