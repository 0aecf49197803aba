/*
 * Draws a sound toggle button that shows one of two bitmaps by on/off state instead of pressed
 * state, and flips the global sound setting on a completed tap. On creation it takes the
 * SoundManager stored on the application object, or creates and stores one, so all instances work
 * on the same manager. It then starts background playback and syncs its state from
 * Config.isSoundEnable. A tap toggles that flag, pushes it to the manager, saves it to preferences
 * under "sound" and redraws. Pause, resume and volume updates go straight to the manager.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.CustomLog;
import jp.ixmevo.android.kinobori.basecode.common.SoundManager;
import jp.ixmevo.android.kinobori.shakeApp;

public class SoundButtonView extends ButtonView2Status {
	/**
	 * Mirrors Config.isSoundEnable; initVolume and settingVolume keep the two in step.
	 */
	private boolean isSoundOn = Config.isSoundEnable;
	private SoundManager soundManager ;
	public SoundButtonView(Context context, float x, float y, float height,
			float width, Bitmap image, Bitmap imageDown) {
		super(context, x, y, height, width, image, imageDown);
		initVolume();
	}
	@Override
	protected void onDraw(Canvas canvas) {
		// image shows sound on and imageDown shows sound off.
		if(isSoundOn){
			canvas.drawBitmap(image, 0, 0, null);

		}else{
			canvas.drawBitmap(imageDown, 0, 0, null);

		}
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int index = event.getActionIndex();
		int id = event.getPointerId(index);
		CustomLog.showLog("ButtonView2Status", "Action " + event.getAction());
		// Masking drops the pointer index bits, so multi-touch variants of an action still match
		// these cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
    			// Records the view's bounds in parent coordinates when the touch starts; ACTION_UP
    			// and ACTION_MOVE test against this rect, so they rely on a prior ACTION_DOWN
    			// having set it.
    			rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
    					v.getBottom());	
	                CustomLog.showLog("ButtonView2Status", "Action Down " + id);
	                CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());
	                break;
            case MotionEvent.ACTION_UP:
	                CustomLog.showLog("ButtonView2Status", "Action UP " + id);
	                CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());
	                // Touch coordinates are relative to the view, so adding left and top moves
	                // them into the parent coordinates of rect; for example, a view at left 106
	                // touched at x 30 tests x 136. Lifting outside the button does nothing.
	                if (rect.contains(v.getLeft()
						+ (int) event.getX(),
						v.getTop()
								+ (int) event.getY())) {
					settingVolume();
					if (mTouchCallBack != null)
						mTouchCallBack.onCustomTouch(v, event);
					
				}
	                break;
            case MotionEvent.ACTION_MOVE:
	                CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());
					// Moving out only logs; the toggle is decided only when the finger lifts.
					if (!rect.contains(v.getLeft()+(int)event.getX(),v.getTop()+(int)event.getY())){
						CustomLog.showLog("ButtonView2Status", "Action move_out " + id);
						CustomLog.showLog("ButtonView2Status", "move out");
					}else{
						CustomLog.showLog("ButtonView2Status", "Action move_in " + id);
					}
	                break;
        }
	       // Consuming every event keeps the MOVE and UP events of the gesture coming to this
	       // view.
	       return true;
	}
	private void initVolume(){
		// Requires an Activity context whose application is a shakeApp.
		shakeApp app = (shakeApp) ((Activity) mContext).getApplication();
		if (app.getSoundManager() != null){
			soundManager = app.getSoundManager();
		}else{
			soundManager = new SoundManager(mContext, Config.isSoundEnable);
			app.setSoundManager(soundManager);
		}


		soundManager.playBackground(-1);
		// Copies the manager's music volume into the shared Config value before the enable flag is
		// applied.
		Config.soundVolume = soundManager.getVolumeMusic();
		isSoundOn = Config.isSoundEnable;
		soundManager.setSoundEnable(Config.isSoundEnable);
		soundManager.updateVolume();
		invalidate();
	}
	
	private void settingVolume(){
		// Flips the local state first, then copies it to the global flag, the manager and
		// preferences; playBackground is called again after the enable flag changes.
		isSoundOn = !isSoundOn;
		Config.isSoundEnable = isSoundOn;
		soundManager.setSoundEnable(Config.isSoundEnable);
		soundManager.updateVolume();
		soundManager.playBackground(-1);
		Common.SetPreferByBoolean(mContext, "sound", Config.isSoundEnable);
		invalidate();
	}
	public void updateVolume(){
		soundManager.updateVolume();
		invalidate();
	}
	public void onPause(){
		soundManager.onPause();
		
	}
	public void onResume(){
		soundManager.onResume();
	}
}
