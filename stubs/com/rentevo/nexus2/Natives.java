package com.rentevo.nexus2;

import java.util.ArrayList;
import java.util.List;

import com.rentevo.nexus2.ui.UIControllerView;

/**
 * STAND-IN for the bridge to the game's native library, which is not part of this project. It runs
 * no game: it keeps the UI listener, the Nexus One flag and what the engine hands the game (touch
 * and key events in order, the D-pad positions) where a run can read them.
 */
public class Natives {

	public static UIControllerView	uiListener;
	public static boolean			isNexusOne;
	/** Each event as {type, a, b}, in the order they were sent. */
	public static final List<int[]>	touchEvents = new ArrayList<int[]>();
	public static int				ballX, ballY, backX, backY;

	public static void setUIListener(UIControllerView listener) {
		uiListener = listener;
	}

	public static void NativeIsNexusOne(boolean nexusOne) {
		isNexusOne = nexusOne;
	}

	public static synchronized void NativeTouchEvent(int type, int a, int b) {
		touchEvents.add(new int[] { type, a, b });
	}

	public static void NativeDpadPosition(int _ballX, int _ballY, int _backX, int _backY) {
		ballX = _ballX;
		ballY = _ballY;
		backX = _backX;
		backY = _backY;
	}
}
