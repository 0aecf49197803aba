package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;

/**
 * Stand-in for the app wall ad SDK: it counts the times the wall was asked for; none is shown.
 */
public class GameFeatAppController {
	public static int shownCount;

	public static void show(Context context) {
		shownCount++;
	}
}
