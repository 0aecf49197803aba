package jp.bead;

import android.app.Activity;

/**
 * Stand-in for the optional Bead ad: it counts the times it was asked to show; none is shown.
 */
public class Bead {
	private final String sid;
	private int shownCount;

	public Bead(String sid) {
		this.sid = sid;
	}

	public void showAd(Activity activity) {
		shownCount++;
	}

	public int getShownCount() {
		return shownCount;
	}
}
