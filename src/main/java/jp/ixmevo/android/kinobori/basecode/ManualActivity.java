/*
 * Manual screen on top of BaseActivity: it selects the manual screen, so the base class loads its
 * background and ads. It closes with a slide animation when a touch on the root layout is
 * released.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.view.MotionEvent;
import android.view.View;

import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Config;

public class ManualActivity extends BaseActivity {

	// Init screen name
	protected void initScreenName() {
		SCREEN_NAME = Config.MANUAL_SCREEN;
	}

	protected void initResource() {
		super.initResource();

		// Event touch screen
		viewTouch();
	}

	// Event touch screen
	private void viewTouch() {
		parent.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_right);
					finish();
					break;
				}
				// Returning true consumes ACTION_DOWN, which lets the later ACTION_UP reach this
				// listener.
				return true;
			}

		});
	}
}
