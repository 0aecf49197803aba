package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the rotating banner ad view: a plain "Ad" label that keeps whether its rotation
 * runs; no ad is fetched.
 */
public class AdfurikunLayout extends TextView {
	private String appKey;
	private boolean rotating;

	public AdfurikunLayout(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
	}

	public void setAdfurikunAppKey(String key) {
		appKey = key;
	}

	public void startRotateAd() {
		rotating = true;
	}

	public void onResume() {
		rotating = true;
	}

	public void onPause() {
		rotating = false;
	}

	public boolean isRotating() {
		return rotating;
	}
}
