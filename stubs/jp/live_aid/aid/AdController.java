package jp.live_aid.aid;

import android.app.Activity;

/**
 * Stand-in for the dialog ad SDK: it counts the dialogs it was asked to show; no ad is fetched or
 * shown.
 */
public class AdController {
	public enum DialogType {
		ON_DEMAND
	}

	public static int dialogsShown;

	public AdController(String mediaCode, Activity activity) {
	}

	public void startPreloading() {
	}

	public void stopPreloading() {
	}

	public void showDialog(DialogType type) {
		dialogsShown++;
	}
}
