/*
 * Base for the app's full-screen screens. onCreate hides the title bar and loads activity_main. It
 * then runs a fixed chain: initScreenName, the connection detector, initSetting, initBaseResource
 * and initResource; subclasses override the first and last of these. SCREEN_NAME is set first and
 * then selects positions, bitmaps, ad visibility, background, analytics view name and back-stack
 * behaviour. Ads start loading on resume only when the device is online, and stop on pause. The
 * screen's bitmaps are released in onDestroy.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.ConnectionDetector;
import jp.ixmevo.android.kinobori.basecode.common.CustomLog;
import jp.ixmevo.android.kinobori.basecode.view.IconAds;
import jp.ixmevo.android.kinobori.basecode.view.NormalAds;

public class BaseActivity extends Activity {
	// Screen name
	protected String SCREEN_NAME;

	// Advertising
	private IconAds iconAds;
	private NormalAds normalAds;

	// Check internet connection
	protected ConnectionDetector cd;

	/**
	 * Root layout found in initBaseResource. Ads, subclass views, the background and touch
	 * listeners all attach to it.
	 */
	protected RelativeLayout parent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CustomLog.showLog("Activity", getClass().getSimpleName());

		// Full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Set view content
		setContentView(R.layout.activity_main);

		// Order matters: SCREEN_NAME must be set before the resource steps read it, and
		// initSetting fills the Config scaling before resources are built.
		initScreenName();
		cd = new ConnectionDetector(this);
		initSetting();
		initBaseResource();
		initResource();
	}

	/**
	 * Default is the top screen. Subclasses override this to pick their own screen, which every
	 * later step keys on.
	 */
	protected void initScreenName() {
		SCREEN_NAME = Config.TOP_SCREEN;
	}

	/**
	 * Both ad views are always added to parent, even when hidden, so onResume, onPause and
	 * bringAdsToFront can address them. The game screen hides only the icon ads; info and splash
	 * hide both.
	 */
	protected void initBaseResource() {
		try {
			Common.initPosition(SCREEN_NAME);
			Common.initBitmap(this, SCREEN_NAME);
			parent = (RelativeLayout) findViewById(R.id.parent);
			iconAds = new IconAds(this, SCREEN_NAME);
			normalAds = new NormalAds(this, SCREEN_NAME, true);

			// Advertising
			if (SCREEN_NAME.equalsIgnoreCase(Config.GAME_SCREEN)) {
				// Game
				iconAds.setVisibility(View.GONE);
			}
			if (SCREEN_NAME.equalsIgnoreCase(Config.INFO_SCREEN)
					|| SCREEN_NAME.equalsIgnoreCase(Config.SPLASH_SCREEN)) {
				// Info & Splash
				iconAds.setVisibility(View.GONE);
				normalAds.setVisibility(View.GONE);
			}
			parent.addView(iconAds);
			parent.addView(normalAds);
		} catch (Exception e) {
		}
	}

	// Set config for application
	private void initSetting() {
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		// Scaling is computed once per process. After Config.ratioX and ratioY are both positive,
		// later activities skip Common.initSetting and reuse the stored values.
		if (Config.ratioX > 0.0f && Config.ratioY > 0.0f) {
			return;
		}
		Common.initSetting(this, screenWidth, screenHeight);
	}

	protected void initResource() {
		setBackground();
	}

	// Set background for the current screen
	private void setBackground() {
		// Maps the screen name to a number through Common.getScreenNo. A number with no case
		// below, such as 6, leaves parent's background as the layout defined it.
		int screenID = Common.getScreenNo(SCREEN_NAME);
		switch (screenID) {
		case 1:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.SPLASH_BG_IMG));
			break;
		case 2:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.TOP_BG_IMG));
			break;
		case 3:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.INFO_BG_IMG));
			break;
		case 4:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.RANKING_BG_IMG));
			break;
		case 5:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.MANUAL_BG_IMG));
			break;
		case 7:
			parent.setBackgroundDrawable(new BitmapDrawable(Config.RESULT_BG_IMG));
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so returning to this screen from another one records the view
		// again.
		Common.trackView(this, SCREEN_NAME);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// If the device is offline at resume, ads are not started until a later resume finds a
			// connection.
			if (cd.isConnectingToInternet()) {
				// Internet ready, Start refresh ad iconAds
				iconAds.startLoading();
				normalAds.startLoading();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		try {

			// Stop refresh ad iconAds
			iconAds.stopLoading();
			normalAds.stopLoading();
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Frees the bitmaps that initBitmap loaded for this screen name.
		Common.cleanBitmap(SCREEN_NAME);
		super.onDestroy();
	}

	// Set adsModel on top
	public void bringAdsToFront() {
		// Views added to parent after the ads would cover them; this raises both ad views above
		// everything else.
		try {
			parent.bringChildToFront(iconAds);
			parent.bringChildToFront(normalAds);
		} catch (Exception e) {
		}
	}

	// Change activity
	public void changeActivity(@SuppressWarnings("rawtypes") Class cls) {
		Intent intent = new Intent(BaseActivity.this, cls);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		// The top screen stays in the back stack under the new activity. Any other screen is
		// finished, so it is replaced.
		if (!SCREEN_NAME.equalsIgnoreCase(Config.TOP_SCREEN)) {
			finish();
		}
	}

	// Get screen name
	public String getScreenName() {
		return SCREEN_NAME;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes the activity. The extra calls add the slide
		// animation.
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}
}
