package jp.ixmevo.android.kinobori.basecode.common;

import android.util.Log;

import jp.ixmevo.android.kinobori.BuildConfig;

/**
 * Debug log that is silent in release builds.
 */
public class CustomLog {
	public static void showLog(String tag, String message) {
		// BuildConfig.DEBUG is false in release builds, so nothing is logged there.
		if (BuildConfig.DEBUG) {
			Log.d(tag, message);
		}
	}
}
