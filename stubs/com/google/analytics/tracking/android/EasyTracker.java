package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service: hits are kept in order, as "view:screen" and
 * "event:category/action", in place of being sent.
 */
public class EasyTracker {
	private static EasyTracker instance;
	private final List<String> hits = new ArrayList<String>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public synchronized void sendView(String screen) {
		hits.add("view:" + screen);
	}

	public synchronized void sendEvent(String category, String action) {
		hits.add("event:" + category + "/" + action);
	}

	public synchronized List<String> getHits() {
		return new ArrayList<String>(hits);
	}
}
