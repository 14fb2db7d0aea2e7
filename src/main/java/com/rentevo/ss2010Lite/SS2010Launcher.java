package com.rentevo.ss2010Lite;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.ss2010Lite.ui.SS2010UIControllerView;

public class SS2010Launcher extends NexusGLActivity {

	public static ProgressDialog dialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sounds must be initialised before any effect is added below.
		NexusSound.initSounds(getBaseContext(), 3);
		// Each effect is keyed by the same number as its raw resource name, so the game refers to
		// s102 as 102.
		NexusSound.addSFXSound(102, R.raw.s102);
		NexusSound.addSFXSound(103, R.raw.s103);
		NexusSound.addSFXSound(104, R.raw.s104);
		NexusSound.addSFXSound(105, R.raw.s105);
		NexusSound.addSFXSound(106, R.raw.s106);
		NexusSound.addSFXSound(107, R.raw.s107);
		NexusSound.addSFXSound(108, R.raw.s108);
		NexusSound.addSFXSound(109, R.raw.s109);
		NexusSound.addSFXSound(110, R.raw.s110);
		NexusSound.addSFXSound(111, R.raw.s111);
		NexusSound.addSFXSound(112, R.raw.s112);
		NexusSound.addSFXSound(113, R.raw.s113);
		NexusSound.addSFXSound(114, R.raw.s114);
		NexusSound.addSFXSound(120, R.raw.s120);
		NexusSound.addSFXSound(121, R.raw.s121);
		NexusSound.addSFXSound(122, R.raw.s122);
		NexusSound.addSFXSound(123, R.raw.s123);
		NexusSound.addSFXSound(124, R.raw.s124);
		NexusSound.addSFXSound(200, R.raw.s200);
		NexusSound.addSFXSound(201, R.raw.s201);

		// The UI view is found after the superclass has set up the layout, then registered as the
		// native UI listener.
		uiViewControll 			 = (SS2010UIControllerView)this.findViewById(R.id.UIView01);
		Natives.setUIListener(uiViewControll);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean bReturn = true;
		
		switch( keyCode )
		{
		case KeyEvent.KEYCODE_BACK :
			// The back key is passed to the game as a touch event and consumed
			NexusGLRenderer.m_renderer.setTouchEvent( 2, -8, 0 );
			bReturn = true;
			break;
		default :
			bReturn = super.onKeyDown(keyCode, event);
			break;
		}
		
		return bReturn;
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// The dialog is static and built once per activity instance, so every later id reuses it;
		// a new instance (after a rotation or relaunch) builds its own on its own window.
		if (dialog == null || dialog.getOwnerActivity() != this) {
			dialog = new ProgressDialog(this);
			dialog.setMessage("Loading...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);
		}
		// The dialog is shown on each call, even when it was made earlier.
		dialog.show();
		return dialog;
	}
}
