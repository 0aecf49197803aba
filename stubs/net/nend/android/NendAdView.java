package net.nend.android;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for a banner ad view: a plain "Ad" label; no ad is fetched, so the listener is kept
 * and never called.
 */
public class NendAdView extends TextView {
	private NendAdListener listener;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
		setText("Ad");
	}

	public void setListener(NendAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
	}

	public void resume() {
	}

	public void pause() {
	}
}
