/*
 * Five ad-event callbacks, each passed the banner view.
 */
package com.inmobi.androidsdk;

/**
 * Stand-in for the banner SDK's listener.
 */
public interface IMAdListener {
	void onShowAdScreen(IMAdView adView);

	void onDismissAdScreen(IMAdView adView);

	void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode);

	void onAdRequestCompleted(IMAdView adView);

	void onLeaveApplication(IMAdView adView);
}
