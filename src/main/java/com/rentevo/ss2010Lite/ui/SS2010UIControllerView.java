/*
 * Drives the soccer game's on-screen controls around a status code: changeUIStatus records a new
 * status and hides every subview, and setUIState then shows the touch widgets, web pages, text
 * field or ad view that status needs. initialize must run first, because it builds the overlay
 * widgets and queues the first layout pass on mHandler, and later queued steps reuse the layout
 * params it stores in pl and avPl. Touches, key presses and sound requests are translated here and
 * passed on to the renderer, NexusSound or the native side. Visibility and layout changes to the
 * Android views are made inside Runnables posted to mHandler, which run in the order they were
 * posted.
 */
package com.rentevo.ss2010Lite.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIWebView;
import com.rentevo.ss2010Lite.R;
import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

public class SS2010UIControllerView extends UIControllerView {
	static final String		APP_NAME	= "Soccer Superstars™ Free";			//YOUR APP NAME  
	static final String		CLIENT_ID 	= "YOUR_ADSENSE_CLIENT_ID"; 			//YOUR GOOGLE CLIENT ID HERE 
	static final String		COMPANY_NAME= "Example Games Co.";					//YOUR COMPANY NAME HERE
	
	/**
	 * Status codes held in uiStatus and switched on by setUIState; a value with no name here, such
	 * as 19, falls to the default branch and only enables full-screen touch.
	 */
	public static final int UI_STATUS_LOGO					= 0;
	public static final int UI_STATUS_TITLE					= 1;
	public static final int UI_STATUS_MAINMENU				= 2;
	public static final int UI_STATUS_EDIT					= 3;
	public static final int UI_STATUS_HELP					= 4;
	public static final int UI_STATUS_ABOUT					= 5;
	public static final int UI_STATUS_GAME_LOADING			= 6;
	public static final int UI_STATUS_EDITPLAYER			= 7;
	public static final int UI_STATUS_CERT_CP_VERIFY		= 8;
	public static final int UI_STATUS_SPECIAL				= 9;
	public static final int UI_STATUS_RANKING				= 10;
	public static final int UI_STATUS_TROPHY				= 11;
	public static final int UI_STATUS_CERTIFICATION			= 12;
	public static final int UI_STATUS_GAME_DPAD				= 13;
	public static final int UI_STATUS_FULLTOUCH				= 14;   
	public static final int UI_STATUS_GAME_DPAD_MY			= 15;
	public static final int UI_STATUS_EDIT_MYL_INPUT_VISIBLE= 16;
	public static final int UI_STATUS_EDIT_TEAM_INPUT_VISIBLE= 17;
	public static final int UI_STATUS_EDIT_INPUT_INVISIBLE  = 18;
	public static final int UI_STATUS_GAME_RESULT_START     = 20;
	public static final int UI_STATUS_GAME_RESULT_END		= 21;
	public static final int UI_STATUS_EXIT					= 104;
	public static final int UI_STATUS_THANKYOU				= 105;
	
	UIDirectionPad 		directionPad;
	UIAButton 			aButton;
	UIBButton 			bButton;
	UISButton 			sButton;
	UIPauseButton 		pauseButton;
	UICameraButton 		cameraButton;
	UIFullTouch  		fullTouch;
	UIWebView 			helpWebView;
	UIWebView 			aboutWebView;
	GoogleAdView		adView;
	AdSenseSpec			adSenseSpec; 
	/**
	 * Assigned only by the Runnable that initialize posts, so the text-input statuses depend on
	 * that Runnable having run before theirs; mHandler runs posts in order, so calling initialize
	 * first is enough.
	 */
	private FrameLayout.LayoutParams	pl;
	private FrameLayout.LayoutParams	avPl;
	
	UIMyLeageSpeedArea	speedArea;
	UISSEditText		textInput;

	private final String helpUrl = "file:///android_asset/html/help.html";
	private final String aboutUrl = "file:///android_asset/html/about.html";
	
	
	/**
	 * Created with the view, so it posts to the looper of the thread that constructed it; every
	 * view change in this class is queued here.
	 */
	Handler 			mHandler 	= new Handler();	
	Handler 			mHandler2   = new Handler();
	private Context 	mContext;
	InputMethodManager 	imm;
	
	public SS2010UIControllerView(Context context) {
		super(context);
		mContext 	= context;
	}
	public SS2010UIControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext	= context;
	}

	public void initialize() {
		// Needs NexusGLActivity.myActivity to be set before initialize is called.
		imm 		= (InputMethodManager)NexusGLActivity.myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// -99 is treated as "not set yet"; any other status already stored is kept, so running
		// initialize again does not reset the current screen.
		if( uiStatus == -99 ) uiStatus = UI_STATUS_LOGO;
		
		// Each overlay widget starts hidden and is added in this order, with fullTouch first;
		// setUIState unhides only the widgets the current status needs.
		fullTouch = new UIFullTouch();
		fullTouch.initialize();
		fullTouch.setIsHidden(true);		
		addSubView( fullTouch );
		
		aButton = new UIAButton();
		aButton.initialize();
		aButton.setIsHidden(true);		
		addSubView( aButton );

		bButton = new UIBButton();
		bButton.initialize();
		bButton.setIsHidden(true);		
		addSubView( bButton );
		
		sButton = new UISButton();
		sButton.initialize();
		sButton.setIsHidden(true);		
		addSubView( sButton );
		
		cameraButton = new UICameraButton();
		cameraButton.initialize();
		cameraButton.setIsHidden(true);		
		addSubView( cameraButton );
		
		pauseButton = new UIPauseButton();
		pauseButton.initialize();
		pauseButton.setIsHidden(true);
		addSubView( pauseButton );
		
		directionPad = new UIDirectionPad();
		directionPad.initialize();
		directionPad.setIsHidden(true);
		addSubView( directionPad );
		
		speedArea = new UIMyLeageSpeedArea();
		speedArea.initialize();
		speedArea.setIsHidden(true);
		addSubView( speedArea );
		
		// These views are looked up in the activity's layout rather than in this view, so the
		// activity's content view must already be set; an id that is not found leaves the field
		// null.
		textInput		= (UISSEditText)	NexusGLActivity.myActivity.findViewById(R.id.text_edit);
		helpWebView 	= (UIWebView)		NexusGLActivity.myActivity.findViewById(R.id.uiHelpWebView);
		aboutWebView 	= (UIWebView)		NexusGLActivity.myActivity.findViewById(R.id.uiAboutWebView);
		
		// Built once and passed to showAds each time the ad view is made visible.
		adSenseSpec		= new AdSenseSpec(CLIENT_ID)			
								.setCompanyName(COMPANY_NAME)
								.setAppName(APP_NAME)
								.setAdType(AdSenseSpec.AdType.TEXT)
								.setAdTestEnabled(false) 	    
								.setExpandDirection(AdSenseSpec.ExpandDirection.BOTTOM);
		adView			= (GoogleAdView)	NexusGLActivity.myActivity.findViewById(R.id.adview);
		
		// The text field starts hidden, 52 px left of the horizontal centre and 168 px from the
		// top; the text-input statuses move it later through the same pl object.
		mHandler.post( new Runnable() {
			public void run() {     
				textInput.setBackgroundColor(0xFF);
				textInput.setVisibility( View.INVISIBLE );
				textInput.setTextColor(Color.WHITE);

				pl           = (FrameLayout.LayoutParams) 	textInput.getLayoutParams();
                if(NexusGLActivity.isLargeScreen) {
                	pl.leftMargin = NexusGLActivity.displayWidth / 2 - 52;
                	pl.topMargin  = 168;
                } else {
                	pl.leftMargin = NexusGLActivity.displayWidth / 2 - 52;
    				pl.topMargin  = 168;
                }
				textInput.setLayoutParams( pl );
				
				FrameLayout.LayoutParams wvPlHelp = (FrameLayout.LayoutParams) helpWebView.getLayoutParams();
				// Both web views are scaled from a 480x320 reference box with integer division; on
				// an 800x480 display this gives left 100, top 67, width 603 and height 339.
				wvPlHelp.leftMargin = NexusGLActivity.displayWidth * 60 / 480;  
				wvPlHelp.topMargin  = NexusGLActivity.displayHeight * 45 / 320;
				wvPlHelp.width = NexusGLActivity.displayWidth * 362 / 480;
				wvPlHelp.height = NexusGLActivity.displayHeight * 226 / 320;
				helpWebView.setVisibility( View.INVISIBLE );
				helpWebView.setBackgroundColor(Color.TRANSPARENT);
				helpWebView.setLayoutParams(wvPlHelp);
				helpWebView.loadUrl(helpUrl);
				
				FrameLayout.LayoutParams wvPlAbout = (FrameLayout.LayoutParams) aboutWebView.getLayoutParams();
				wvPlAbout.leftMargin = NexusGLActivity.displayWidth * 60 / 480;  
				wvPlAbout.topMargin  = NexusGLActivity.displayHeight * 45 / 320;
				wvPlAbout.width = NexusGLActivity.displayWidth * 362 / 480;
				wvPlAbout.height = NexusGLActivity.displayHeight * 226 / 320;
				aboutWebView.setVisibility( View.INVISIBLE );
				aboutWebView.setBackgroundColor(Color.TRANSPARENT);
				aboutWebView.setLayoutParams(wvPlAbout);
				aboutWebView.loadUrl(aboutUrl);
				
				avPl = (FrameLayout.LayoutParams) adView.getLayoutParams();
				// A fixed 320x50 box centred at the bottom edge, e.g. left 240 and top 430 on
				// 800x480; it stays invisible until GAME_RESULT_START.
				avPl.leftMargin = NexusGLActivity.displayWidth / 2 - 160;
				avPl.topMargin  = NexusGLActivity.displayHeight - 50;
				avPl.width  = 320;
				avPl.height = 50;
				adView.setLayoutParams(avPl);
				adView.setVisibility(View.INVISIBLE);
			}
		});
		
		// tell the native side whether this device is one of the Nexus One class models
		if( android.os.Build.MODEL.equals( "Nexus One" ) || android.os.Build.MODEL.equals( "PC36100" ) 
				|| android.os.Build.MODEL.equals( "ADR6300" ) || android.os.Build.MODEL.equals( "HTC Desire" ) ) {
			// Only an exact, case-sensitive match of Build.MODEL with one of the four strings
			// reaches this line; every other model takes the false branch.
			Natives.NativeIsNexusOne(true);
		} else {
			Natives.NativeIsNexusOne(false);
		}
	}
	
	/**
	 * Posts a Runnable that sleeps 10 ms on the handler's thread and then calls startBlock again
	 * while NexusGLActivity.myActivity is non-null, so the chain keeps re-posting itself until
	 * that field becomes null.
	 */
	public void startBlock() {
		mHandler.post(new Runnable()
		{
			public void run() 
			{
				try {
					Thread.sleep(10);	
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (NexusGLActivity.myActivity!=null) {
					startBlock();
				}
													
			}
		});
	}
	
	/**
	 * Only the logo status draws through the Canvas, and only subview 0 when it is not hidden;
	 * every other status draws nothing here.
	 */
	protected void onDraw(Canvas canvas)
	{
		if( uiStatus == UI_STATUS_LOGO && subViews != null )
		{
			UIArea _area = subViews.getElement(0);
			if( _area!=null && !_area.mIsHidden ) _area.onDraw( canvas );
		}
	}

	/**
	 * Hides each visible subview and sets its mStatus back to 0, so a control that was pressed
	 * when the status changed does not stay marked as pressed; the text field hide is queued on
	 * mHandler.
	 */
	public void hideAllUI() {
		int _subViewSize = subViews.getElemetsSize();
		for( int _i=0 ; _i<_subViewSize ; _i++) {
			UIArea _area = subViews.getElement(_i);
			if( !_area.mIsHidden) {
				_area.setIsHidden( true );
				_area.mStatus = 0;
			}
		}
		setTextInputInvisible();
	}
	
	/**
	 * Shows nothing itself: setUIState is what reveals the widgets for the new status.
	 * OnUIStatusChange, the interface entry, forwards here.
	 */
	public void changeUIStatus( int _status ) {
		uiStatus = _status;
		isStatusChanging = true;
		hideAllUI();
	}
	
	/**
	 * The help and about pages are hidden at the start of every call, so only the HELP and ABOUT
	 * statuses leave one of them showing.
	 */
	public void setUIState() {
		setAboutWebViewInvisible();
		setHelpWebViewInvisible();
		
		switch( uiStatus )
		{
		case UI_STATUS_LOGO:
		case UI_STATUS_TITLE:
		case UI_STATUS_MAINMENU:
		case UI_STATUS_EDIT:
		case UI_STATUS_GAME_LOADING:
		case UI_STATUS_EDITPLAYER:
		case UI_STATUS_TROPHY:
		case UI_STATUS_FULLTOUCH:
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			break;
			
		case UI_STATUS_ABOUT:
			setAboutWebViewVisible();
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			break;
			
		case UI_STATUS_HELP:
			setHelpWebViewVisible();
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			break;
			
		case UI_STATUS_GAME_DPAD:
			// InitSendKey sends a press and a release of code 0 to the renderer before the game
			// controls appear.
			InitSendKey();
			// clear any button state left over from the previous screen
			bTouchDownAButton = false;
			bTouchDownBButton = false;
			directionPad.setIsHidden(false);
			directionPad.initPosition();
			aButton.setIsHidden(false);
			bButton.setIsHidden(false);
			sButton.setIsHidden(false);
			pauseButton.setIsHidden(false);
			
			break;
			
		// Same as GAME_DPAD, plus the camera button and the speed area.
		case UI_STATUS_GAME_DPAD_MY:
			
			InitSendKey();
			// clear any button state left over from the previous screen
			bTouchDownAButton = false;
			bTouchDownBButton = false;
			directionPad.setIsHidden(false);
			directionPad.initPosition();
			aButton.setIsHidden(false);
			bButton.setIsHidden(false);
			sButton.setIsHidden(false);
			cameraButton.setIsHidden(false);
			pauseButton.setIsHidden(false);
			speedArea.setIsHidden(false);
			
			break;
			
		case UI_STATUS_EDIT_MYL_INPUT_VISIBLE:
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			setTextInputVisible();
			
			// Queued after the show posted by setTextInputVisible, so the field becomes visible
			// before it is moved and focused; the field sits at 232,138 on a 480x320 display and
			// at 386,207 on 800x480.
			mHandler.post( new Runnable() {
				public void run()
				{
					pl.leftMargin = NexusGLActivity.displayWidth * 232 / 480;
					pl.topMargin  = NexusGLActivity.displayHeight * 138 / 320;
					textInput.setLayoutParams( pl );
					textInput.setFocusable(true);
                    textInput.requestFocus(); 
                    textInput.setGravity(Gravity.CENTER);
                    textInput.setMYLTextInput( true );
    				showSoftInput();
				}
			});
			
			break;
			
		case UI_STATUS_EDIT_TEAM_INPUT_VISIBLE:
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			setTextInputVisible();
			
			// Unlike the other text-input status, this one clears the text first and places the
			// field at width/2 - 50; on 800x480 that is 350,250.
			mHandler.post( new Runnable() {
				public void run()
				{
					pl.leftMargin = NexusGLActivity.displayWidth / 2 - 50;
					pl.topMargin  = NexusGLActivity.displayHeight * 167 / 320;
					textInput.setLayoutParams( pl );
					textInput.clearText();
					textInput.setFocusable(true);
                    textInput.requestFocus(); 
                    textInput.setGravity(Gravity.CENTER);
                    textInput.setMYLTextInput( false );
    				showSoftInput();
				}
			});
			
			break;
		case UI_STATUS_EDIT_INPUT_INVISIBLE:{
			setTextInputInvisible();
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			
			break;
		}
		// The ad view is not a subview, and hideAllUI does not hide it, so it stays up until
		// GAME_RESULT_END hides it.
		case UI_STATUS_GAME_RESULT_START: {
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			setAdSenseViewVisible();
			break;
		}
		
		case UI_STATUS_GAME_RESULT_END: {
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
			setAdSenseViewInvisible();
			break;
		}
		
		case UI_STATUS_CERT_CP_VERIFY:
		case UI_STATUS_SPECIAL:
		case UI_STATUS_RANKING:
		
		    fullTouch.setIsHidden( false );  // 전체 화면 터치.
		    break;
		    
		// THANKYOU has no case of its own, so it takes the default branch.
		case UI_STATUS_EXIT:
			NexusGLActivity.myActivity.finishApp();
			break;
			
		default:
			fullTouch.setIsHidden( false );  // 전체 화면 터치.
		    break;
		}
	}
	
	/**
	 * Called from the posted Runnables only after textInput has requested focus; 0 means no flags.
	 */
	public void showSoftInput() {
		imm.showSoftInput(textInput, 0);
	}
	
	public void OnEvent( int event ) {
	}
		
	/**
	 * Each touch is forwarded to NexusGLActivity.uiViewControll when that field is set, and then
	 * the thread pauses for 35 ms; returning true claims the gesture even when no controller is
	 * set.
	 */
	public boolean onTouchEvent( MotionEvent event ) {
		if( NexusGLActivity.uiViewControll != null ) NexusGLActivity.uiViewControll.sendTouchEvent(event);
    	try {
    		Thread.sleep(35);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}    	
		return true;
	}
	
	/**
	 * Time of the first back or menu press during gameplay, or 0 when no press is pending; onKeyUp
	 * clears both on every key release.
	 */
	long			nBackKeyTime = 0;
	long			nMenuKeyTime = 0;
	
	/**
	 * In the two gameplay statuses, back and menu only record when they first went down
	 * (auto-repeat keeps the first time) and send nothing to the renderer. Every other key, and
	 * back or menu in any other status, is sent as a press (2) of its mapped code.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ( uiStatus == UI_STATUS_GAME_DPAD || uiStatus == UI_STATUS_GAME_DPAD_MY ) {
			if ( keyCode == KeyEvent.KEYCODE_BACK) {				
				if ( nBackKeyTime == 0 ) {
					nBackKeyTime = SystemClock.elapsedRealtime();
				}

				return super.onKeyDown(keyCode, event);
			}
			else if ( keyCode == KeyEvent.KEYCODE_MENU ) { 
				if ( nMenuKeyTime == 0 ) {
					nMenuKeyTime = SystemClock.elapsedRealtime();
				}
				return super.onKeyDown(keyCode, event);
			}
		}
		NexusGLRenderer.m_renderer.setTouchEvent( 2, getHalKeyCode( keyCode ), 0 );
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * A gameplay back or menu key held at least 400 ms sends a back press and release before the
	 * general release. For example, down at 1000 ms and up at 1450 ms sends press, release and
	 * release of -16, while a 200 ms tap sends only the final release.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if ( uiStatus == UI_STATUS_GAME_DPAD || uiStatus == UI_STATUS_GAME_DPAD_MY ) {
			if ( keyCode == KeyEvent.KEYCODE_BACK) {				
				if ( nBackKeyTime != 0 ) {
					if ( (SystemClock.elapsedRealtime() - nBackKeyTime) >= 400) {
						NexusGLRenderer.m_renderer.setTouchEvent( 2, getHalKeyCode( KeyEvent.KEYCODE_BACK ), 0);
						NexusGLRenderer.m_renderer.setTouchEvent( 3, getHalKeyCode( KeyEvent.KEYCODE_BACK ), 0);
					}
				}
			} else if ( keyCode == KeyEvent.KEYCODE_MENU  ) {
				if ( nMenuKeyTime != 0 ) {
					if ( (SystemClock.elapsedRealtime() - nMenuKeyTime) >= 400) {
						NexusGLRenderer.m_renderer.setTouchEvent( 2, getHalKeyCode( KeyEvent.KEYCODE_BACK ), 0);
						NexusGLRenderer.m_renderer.setTouchEvent( 3, getHalKeyCode( KeyEvent.KEYCODE_BACK ), 0);
					}
				}
			}
		}
		
		nBackKeyTime = 0;
		nMenuKeyTime = 0;
		NexusGLRenderer.m_renderer.setTouchEvent( 3, getHalKeyCode( keyCode ), 0);
		return super.onKeyUp(keyCode, event);
	}
	
	// INTERFACE CALLs...----------------------------------------------
	public void OnUIStatusChange( int status ) {
		changeUIStatus(status);
	}
	
	/**
	 * Sound 200 plays only on the logo screen; every other id passes this check. The volume is
	 * divided by 10 with integer division, so 75 becomes 7 and anything under 10 becomes 0.
	 */
	public void OnSoundPlay(int sndID, int vol, boolean isLoop) {
		if( uiStatus == UI_STATUS_LOGO || sndID != 200 ) 
		{
			// 각 BGM, SfxSnd의 Vol 값을 10으로 나눠서 세팅함..
			
			if( sndID > 0 && sndID < 15 ) sndID--;
			// Ids 1 to 14 have already been shifted down to 0 to 13, so they match no case and go
			// to the raw-resource path. 101 becomes 14 and also takes that path, 102 stops the
			// current effects before playing, and the listed ids go straight to playSFXSound.
			switch (sndID) 
			{
			case 101:
				sndID = 14;
				break;
				
			case 102:
				NexusSound.stopSfxSound();
				NexusSound.setVolume(vol / 10);
				NexusSound.playSFXSound(sndID);
				return;
				
			case 103:
			case 104:
			case 105:
			case 106:
			case 107:
			case 108:
			case 109:
			case 110:
			case 111:
			case 112:
			case 113:
			case 114:
			case 120:
			case 121:
			case 122:
			case 123:
			case 124:
			case 200:
			case 201:
				NexusSound.setVolume(vol / 10);
				NexusSound.playSFXSound(sndID);
				return;
				
			default:
				break;
			} 
			
			// A zero-volume looping request stops the background track instead of playing
			// anything. Otherwise the id is used as an offset, so request 3 plays R.raw.s001 + 2
			// and request 101 plays R.raw.s001 + 14.
			if(vol == 0 && isLoop) 
				NexusSound.stopBGMSound();
			else {
				NexusSound.setVolume(vol / 10);
				// offset from the first raw sound resource id
				NexusSound.playSound(R.raw.s001 + sndID, isLoop);
			}
		}
	}
	

	public void OnStopSound() {
		NexusSound.stopAllSound();
	}
	
	public void OnVibrate(int time) {
		NexusSound.Vibrator(time);
	}
	
	/**
	 * Each visibility helper only queues its change on mHandler, so the view updates later on that
	 * thread, in the order the calls were made.
	 */
	private void setTextInputVisible() {
		mHandler.post(new Runnable() { 
			public void run() { textInput.setVisibility(VISIBLE); } 
		});
	}
	
	private void setTextInputInvisible() {
		mHandler.post(new Runnable() { 
			public void run() { textInput.setVisibility(INVISIBLE); } 
		});
	}
	
	private void setHelpWebViewVisible() {
		mHandler.post(new Runnable() { 
			public void run() { helpWebView.setVisibility(VISIBLE); } 
		});
	}
	
	private void setHelpWebViewInvisible() {
		mHandler.post(new Runnable() { 
			public void run() { helpWebView.setVisibility(INVISIBLE); } 
		});
	}
	
	private void setAboutWebViewVisible() {
		mHandler.post(new Runnable() { 
			public void run() { aboutWebView.setVisibility(VISIBLE); } 
		});
	}
	
	private void setAboutWebViewInvisible() {
		mHandler.post(new Runnable() { 
			public void run() { aboutWebView.setVisibility(INVISIBLE); } 
		});
	}

	/**
	 * Does nothing while the ad view is already shown, so a repeated GAME_RESULT_START requests
	 * ads only once. The layout is reapplied with the same 320x50 bottom-centre box that
	 * initialize uses.
	 */
	private void setAdSenseViewVisible() {                                           
		mHandler.post(new Runnable() { 
			public void run() { 
		           if(adView.isShown() == false) {
		              avPl                = (FrameLayout.LayoutParams) adView.getLayoutParams();
		              avPl.leftMargin = NexusGLActivity.displayWidth / 2 - 160;
					  avPl.topMargin  = NexusGLActivity.displayHeight - 50;
		              avPl.width  = 320;
		              avPl.height = 50;
		              adView.setLayoutParams(avPl);
		              
		              adView.setVisibility(VISIBLE);
		              adView.showAds(adSenseSpec);
		           }
			}
		});
	}
                                                                           
	private void setAdSenseViewInvisible() {                                           
		mHandler.post(new Runnable() { 
			public void run() {
				adView.setVisibility(INVISIBLE);
			}
		});
	}

	
	/**
	 * Sends a press (2) and a release (3) of code 0, the same event codes UIAButton uses for touch
	 * down and touch up.
	 */
	private void InitSendKey() {
		NexusGLRenderer.m_renderer.setTouchEvent(2, 0, 0);
		NexusGLRenderer.m_renderer.setTouchEvent(3, 0, 0);
	}
	

	/**
	 * Maps Android key codes to the codes the renderer receives. W, A, S, Z and D repeat the d-pad
	 * directions, L and ENTER match DPAD_CENTER (-5, which UIAButton also sends), and any key not
	 * listed passes through unchanged.
	 */
	private int getHalKeyCode( int _keyCode )
	{
		int				rtnKeyCode = 0;
		
		switch(_keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				rtnKeyCode = -16;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_UP: {
				rtnKeyCode = -1; 
				break;
			}	
			case KeyEvent.KEYCODE_DPAD_DOWN: {
				rtnKeyCode = -2;
				break; 
			}	
			case KeyEvent.KEYCODE_DPAD_LEFT: {
				rtnKeyCode = -3; 
				break;
			}
			case KeyEvent.KEYCODE_DPAD_RIGHT: {
				rtnKeyCode = -4; 
				break;
			}
			case KeyEvent.KEYCODE_DPAD_CENTER: {
				rtnKeyCode = -5; 
				break;
			}
			case KeyEvent.KEYCODE_A: {
				rtnKeyCode = -3; 
				break;
			}
			case KeyEvent.KEYCODE_D: {
				rtnKeyCode = -4; 
				break;
			}
			case KeyEvent.KEYCODE_E: {
				rtnKeyCode = 51;
				break;
			}
			case KeyEvent.KEYCODE_I: {
				rtnKeyCode = -7; 
				break;
			}
			case KeyEvent.KEYCODE_K: {
				rtnKeyCode = 48;
				break;
			}
			case KeyEvent.KEYCODE_L: {
				rtnKeyCode = -5; 
				break;
			}
			case KeyEvent.KEYCODE_O: {
				rtnKeyCode = -6; 
				break;
			}
			case KeyEvent.KEYCODE_P: {
				rtnKeyCode = 42;
				break;
			}
			case KeyEvent.KEYCODE_Q: {
				rtnKeyCode = 49;
				break;
			}
			case KeyEvent.KEYCODE_S:
			case KeyEvent.KEYCODE_Z: {
				rtnKeyCode = -2; 
				break;
			}
			case KeyEvent.KEYCODE_W: {
				rtnKeyCode = -1; 
				break;
			}
			case KeyEvent.KEYCODE_X: {
				rtnKeyCode = 57; 
				break;
			}
			case KeyEvent.KEYCODE_SHIFT_LEFT: {
				rtnKeyCode = 55; 
				break;
			}
			case KeyEvent.KEYCODE_ENTER: {
				rtnKeyCode = -5; 
				break;
			}
			case KeyEvent.KEYCODE_MENU: {
				// outside of gameplay the menu key maps to 0
				if(uiStatus == UI_STATUS_GAME_DPAD || uiStatus == UI_STATUS_GAME_DPAD_MY) rtnKeyCode = -16; 
				break;
			}
			default: {
				rtnKeyCode = _keyCode;
				break; 
			}	
		}
		
		return rtnKeyCode;
	}
	
	/**
	 * Hides the help page, the about page and the text field through posted Runnables; the ad view
	 * and the overlay widgets are left as they are.
	 */
	public void onPause() {
		setAboutWebViewInvisible();
		setHelpWebViewInvisible();
		setTextInputInvisible();
	}
	
	/**
	 * All four d-pad accessors forward to directionPad, so they need initialize to have run first.
	 */
	@Override
	public int dpadBallPositionX() {
		return directionPad.ballPointX();
	}
	@Override
	public int dpadBallPositionY() {
		return directionPad.ballPointY();
	}
	@Override
	public int dpadBackPositionX() {
		return directionPad.backPointX();
	}
	@Override
	public int dpadBackPositionY() {
		return directionPad.backPointY();
	}
}
