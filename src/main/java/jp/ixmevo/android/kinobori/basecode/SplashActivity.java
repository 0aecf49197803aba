/*
 * Splash screen that waits five seconds and then opens TopActivity through the inherited
 * changeActivity. The back key is consumed on both press and release, so it cannot leave the
 * splash early. onDestroy cancels the timer so the switch does not fire for a destroyed screen.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import jp.ixmevo.android.kinobori.basecode.common.Config;

public class SplashActivity extends BaseActivity {

	private Context mContext;
	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		moveToTop();
	}

	@Override
	protected void initScreenName() {
		SCREEN_NAME = Config.SPLASH_SCREEN;
	}

	/**
	 * show Top screen automatically after 5 sec
	 */
	private void moveToTop() {
		final long MILLIS = 5000;
		// The tick interval equals the total time, so the empty onTick has no per-step work and
		// only onFinish matters.
		countDownTimer = new CountDownTimer(MILLIS, MILLIS) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			@Override
			public void onFinish() {
				changeActivity(TopActivity.class);
			}
		};
		countDownTimer.start();
	}



	/**
	 * Function to get softkey down control
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			System.out.println("onKeyDown");
			// Returning true consumes the back press; every other key is passed to BaseActivity's
			// handling.
			ret = true;
			break;

		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}

	/**
	 * Function to get softkey up control
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			System.out.println("onKeyUp");
			ret = true;
			break;

		default:
			ret = super.onKeyUp(keyCode, event);
			break;
		}
		return ret;
	}
	/**
	 * This function will be called automatically when Activity is destroyed
	 */
	@Override
	protected void onDestroy() {
		// moveToTop in onCreate has already created the timer, so it exists by the time onDestroy
		// runs.
		countDownTimer.cancel();
		super.onDestroy();
	}
}
