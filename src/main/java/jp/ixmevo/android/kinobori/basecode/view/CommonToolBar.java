/*
 * Builds a fixed row of five toolbar buttons sized from Config constants and turns taps on three
 * of them into a screen change or the review link. The full constructor stores the screen name and
 * size, fills the up/down icon arrays in initIcon, then positions each button in initView using a
 * shared spacing. initIcon must run first, because initView reads those arrays. Buttons are told
 * apart by the view ids 1 to 5 set in initView, and onCustomTouch switches on those ids. The sound
 * button is kept in a field so volume and lifecycle calls can be passed on to it.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import jp.ixmevo.android.kinobori.basecode.InfoActivity;
import jp.ixmevo.android.kinobori.basecode.ManualActivity;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.CustomLog;

/**
 * Toolbar with five buttons laid out in a single row: the twister button, info, manual and
 * review buttons whose taps arrive through onCustomTouch, and the sound toggle.
 */
public class CommonToolBar extends RelativeLayout implements ButtonView2Status.CustomButtonTouch{
	Context mContext;
	Bitmap[] mlstIconUp;
	Bitmap[] mlstIconDown;
	private SoundButtonView btnSound;
	private String mOwnScreen;
	//Width, height
	int mWidth;
	int mHeight;
	/**
	 * Creates a bar with no buttons, so btnSound stays null and updateVolume, onPause and onResume
	 * must not be called on a bar made this way.
	 */
	public CommonToolBar(Context context) {
		super(context);
		mContext = context;
	}
	public CommonToolBar(Context context, int width, int height, int topMargin, int leftMargin, String whichScreen) {
		super(context);
		mContext = context;
		mOwnScreen = whichScreen;
		// A width of -1 equals LayoutParams.MATCH_PARENT and is passed unchanged to the layout
		// params below, while the screen width is used for the spacing arithmetic.
		if (width == -1) {
			mWidth = Config.SCREEN_WIDTH;
		} else {
			mWidth = width;
		}
		
		mHeight = height;
		LayoutParams param = new LayoutParams(width, height); 
		param.setMargins(leftMargin, topMargin, 0, 0); 
		setLayoutParams(param);
		initIcon();
		initView();
	}
	//Init icon button for common tool bar
	void initIcon(){
		//initing drawable icon button
		mlstIconUp = new Bitmap[Config.COMMON_TOOL_BAR_BTN_COUNT];
		mlstIconDown = new Bitmap[Config.COMMON_TOOL_BAR_BTN_COUNT];
		// Index order fixes the slot order in initView: 0 twister, 1 info, 2 manual, 3 review, 4
		// sound; for the sound slot the two bitmaps are the on and off states rather than pressed
		// states.
		mlstIconUp[0] = Config.BTN_COMMON_BAR_TWISTER_UP;
		mlstIconDown[0] = Config.BTN_COMMON_BAR_TWISTER_DOWN;
		mlstIconUp[1] = Config.BTN_COMMON_BAR_INFO_UP;
		mlstIconDown[1] = Config.BTN_COMMON_BAR_INFO_DOWN;	
		mlstIconUp[2] = Config.BTN_COMMON_BAR_MANUAL_UP;
		mlstIconDown[2] = Config.BTN_COMMON_BAR_MANUAL_DOWN;
		mlstIconUp[3] = Config.BTN_COMMON_BAR_RATTING_UP;
		mlstIconDown[3] = Config.BTN_COMMON_BAR_RATTING_DOWN;
		mlstIconUp[4] = Config.BTN_COMMON_BAR_SOUND_ON;
		mlstIconDown[4] = Config.BTN_COMMON_BAR_SOUND_OFF;
	}
	
	void initView(){
		int spacingHor, spacingVer;	
		// Spacing is worked out for five button slots and six gaps. Example: width 480 and button
		// 80 give (480-400)/6 = 13.
		spacingHor = ( mWidth - Config.COMMON_TOOL_BAR_BTN_WIDTH * 5 ) / 6;
		// Centres the buttons vertically; for example, a bar height of 100 and a button height of
		// 80 give a top offset of 10.
		spacingVer = ( mHeight - Config.COMMON_TOOL_BAR_BTN_HEIGHT ) / 2;
		
		CustomLog.showLog("CommonToolBar", "spacingHor: " + spacingHor);
		CustomLog.showLog("CommonToolBar", "spacingVer: " + spacingVer);
		
		TwisterButtonView btnTwister = new TwisterButtonView(mContext,
														spacingHor * 1 + Config.COMMON_TOOL_BAR_BTN_WIDTH * 0,
														spacingVer,
														Config.COMMON_TOOL_BAR_BTN_HEIGHT,
														Config.COMMON_TOOL_BAR_BTN_WIDTH,
														mlstIconUp[0],
														mlstIconDown[0],mOwnScreen);
		btnTwister.setId(1);
		addView(btnTwister);
		ButtonView2Status btn;
		// Slot i sits after i+1 gaps and i buttons; with the 480/80 example and a spacing of 13,
		// the info button (i=1) lands at x = 26 + 80 = 106 and the review button (i=3) at x = 52 +
		// 240 = 292.
		for (int i = 1; i <= 3; i++){
			btn = new ButtonView2Status (mContext,
								spacingHor * (i+1) + Config.COMMON_TOOL_BAR_BTN_WIDTH * i,
								spacingVer,
								Config.COMMON_TOOL_BAR_BTN_HEIGHT,
								Config.COMMON_TOOL_BAR_BTN_WIDTH,
								mlstIconUp[i],
								mlstIconDown[i]); 
			// Ids 2, 3 and 4 are the values onCustomTouch switches on, so changing them here
			// breaks tap handling.
			btn.setId(i + 1);
			btn.setTouchCallBack(this);
			addView(btn);
		}
		btnSound = new SoundButtonView(mContext, spacingHor * 5 + Config.COMMON_TOOL_BAR_BTN_WIDTH * 4,
				spacingVer, Config.COMMON_TOOL_BAR_BTN_HEIGHT, Config.COMMON_TOOL_BAR_BTN_WIDTH,
				mlstIconUp[4], mlstIconDown[4]);
		btnSound.setId(5);
		addView(btnSound);
	}
	@Override
	public void onCustomTouch(View v, MotionEvent event) {
		CustomLog.showLog("CommonToolBar", "test touch");
		// Only ids 2 to 4 lead to an action; the twister and sound buttons are not given this
		// callback in initView, and any other id falls through to default.
		int id = v.getId();
		switch (id) {
		case 2:
			//Handle Info button tapping
			Common.trackEvent(mContext, Config.TOP_SCREEN, Config.GA_TOP_INFO_BTN);
			Common.changeActivity(mContext, InfoActivity.class);
			break;
		case 3:
			//Handle Manual button tapping
			Common.trackEvent(mContext, Config.TOP_SCREEN, Config.GA_TOP_MANUAL_BTN);
			Common.changeActivity(mContext, ManualActivity.class);
			break;
		case 4:
			//Handle Review Button tapping
			Common.trackEvent(mContext, Config.TOP_SCREEN, Config.GA_TOP_REVIEW_BTN);
			// The cast requires the bar to have been built with an Activity context.
			Common.linkToReview((Activity)mContext, "jp.ixmevo.android.kinobori");
			break;
		default:
			break;
		}
	}
	public void updateVolume(){
		btnSound.updateVolume();
	}
	public void onPause(){
		btnSound.onPause();
	}
	public void onResume(){
		btnSound.onResume();
	}
}
