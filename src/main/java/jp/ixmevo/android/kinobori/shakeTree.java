/*
 * Cocos2d-x game screen that loads the native "game" library and registers itself with
 * AndroidNDKHelper to receive messages from native code. Each message reaches
 * processDataFromNative as JSON whose "key" string picks an action: 0 opens the result screen
 * after a one-second delay, 1 sends the current sound settings back to native on the GL thread,
 * and 2 returns to the top screen. Any other key is ignored.
 */
package jp.ixmevo.android.kinobori;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.easyndk.classes.AndroidNDKHelper;

import java.util.Timer;
import java.util.TimerTask;

import jp.ixmevo.android.kinobori.basecode.ResultActivity;
import jp.ixmevo.android.kinobori.basecode.TopActivity;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.CustomLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class shakeTree extends Cocos2dxActivity {

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AndroidNDKHelper.SetNDKReciever(this);
	}

	@Override
	protected void initScreenName(){
		SCREEN_NAME = Config.GAME_SCREEN;
	}
	
	@SuppressWarnings("unused")
	public void processDataFromNative(JSONObject prms) {
		try {
			switch (Integer.parseInt(prms.getString("key"))) {
			case 0:
				goToResult(Integer.parseInt(prms.getString("Result")));
				break;
				
			case 1:
				setSound(prms);
				break;
				
			case 2:
				goToTop();
				break;
				
			default:
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void goToResult(final int result){
		TimerTask t = new TimerTask() {
			
			@Override
			public void run() {
				shakeTree.this.finish();
				Intent i = new Intent(shakeTree.this.getApplicationContext(), ResultActivity.class);
				i.putExtra(ResultActivity.RESULT, result);
				startActivity(i);
			}
		};
		
		// The task runs on the Timer's own thread after 1000 ms, then finishes this activity and
		// starts ResultActivity with the score under ResultActivity.RESULT.
		new Timer().schedule(t, 1000L);
	}
	public void setSound(JSONObject prms){
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				try
				{
					// soundEnable goes to native as 1 or 0 rather than a boolean, so sound on
					// gives {"soundEnable":1,...}.
					JSONObject ob = new JSONObject();
					ob.put("soundEnable", Config.isSoundEnable ? 1 : 0);
					ob.put("soundVolume",  Config.soundVolume);
					CustomLog.showLog("setSound", ob.toString());
					AndroidNDKHelper.SendMessageWithParameters("checkSoundWithData", ob);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		Log.d("setSound", "leave");
	}
	private void goToTop(){
		changeActivity(TopActivity.class);
	}
}
