package net.nend.android;

/**
 * Stand-in for the banner SDK's listener.
 */
public interface NendAdListener {
	void onReceiveAd(NendAdView adView);

	void onFailedToReceiveAd(NendAdView adView);

	void onClick(NendAdView adView);
}
