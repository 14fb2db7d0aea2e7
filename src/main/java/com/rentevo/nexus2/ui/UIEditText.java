/*
 * Behaves as a plain EditText, passing the arguments of both constructors straight to it.
 */
package com.rentevo.nexus2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field over the game. */
public class UIEditText extends EditText {

	public UIEditText(Context context) {
		super(context);
	}

	public UIEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
