package com.inmobi.androidsdk;

import android.app.Activity;
import android.widget.TextView;

/**
 * Stand-in for a banner ad view: a plain "Ad" label; no ad is fetched, so the listener is kept
 * and never called.
 */
public class IMAdView extends TextView {
	private IMAdRequest request;
	private IMAdListener listener;

	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity);
		setText("Ad");
	}

	public void setIMAdRequest(IMAdRequest request) {
		this.request = request;
	}

	public void loadNewAd(IMAdRequest request) {
		this.request = request;
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}
}
