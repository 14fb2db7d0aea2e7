package com.rentevo.nexus2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A page over the game, such as help and about. */
public class UIWebView extends WebView {

	/**
	 * Adds nothing to WebView; either constructor lets a layout or code create it.
	 */
	public UIWebView(Context context) {
		super(context);
	}

	public UIWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
