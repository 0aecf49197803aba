package jp.maru.mrd;

import android.content.Context;

/**
 * Stand-in for the icon ad SDK's loader: it keeps whether it is loading; no ad is fetched.
 */
public class IconLoader<T> {
	private final String mediaCode;
	private boolean loading;
	private int refreshInterval;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public void startLoading() {
		loading = true;
	}

	public void stopLoading() {
		loading = false;
	}

	public boolean isLoading() {
		return loading;
	}
}
