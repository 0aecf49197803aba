/*
 * Builds the top screen's two image buttons and the common tool bar inside the inherited parent
 * layout, and turns button releases into screen changes. The button sizes, positions and bitmaps
 * are read from Config, which Common.initPosition and Common.initBitmap fill for screen 2. Each
 * button reports back through onCustomTouch, which plays a sound effect, sends an analytics event
 * and switches screen by view id. The tool bar is paused before the activity itself and resumed
 * after it.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.view.MotionEvent;
import android.view.View;

import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.view.ButtonView2Status;
import jp.ixmevo.android.kinobori.basecode.view.CommonToolBar;
import jp.ixmevo.android.kinobori.shakeApp;
import jp.ixmevo.android.kinobori.shakeTree;

/**
 * Top screen: Start and Ranking buttons above the common tool bar. Its screen name is
 * BaseActivity's default, Config.TOP_SCREEN.
 */
public class TopActivity extends BaseActivity implements
		ButtonView2Status.CustomButtonTouch {

	private CommonToolBar mToolBar;

	@Override
	protected void initResource() {
		super.initResource();

		// The constructor takes height before width, so BTN_TOP_HEIGHT is passed ahead of
		// BTN_TOP_WIDTH.
		ButtonView2Status btnStart = new ButtonView2Status(this, Config.BTN_TOP_START_X,
				Config.BTN_TOP_START_Y, Config.BTN_TOP_HEIGHT, Config.BTN_TOP_WIDTH,
				Config.BTN_TOP_START_UP, Config.BTN_TOP_START_DOWN);
		ButtonView2Status btnRanking = new ButtonView2Status(this, Config.BTN_TOP_RANKING_X,
				Config.BTN_TOP_RANKING_Y, Config.BTN_TOP_HEIGHT, Config.BTN_TOP_WIDTH,
				Config.BTN_TOP_RANKING_UP, Config.BTN_TOP_RANKING_DOWN);

		// Ids matched in onCustomTouch
		btnStart.setId(800);
		btnRanking.setId(801);

		btnStart.setTouchCallBack(this);
		btnRanking.setTouchCallBack(this);
		parent.addView(btnStart);
		parent.addView(btnRanking);

		// Kept in a field so that onPause and onResume can reach the same tool bar.
		mToolBar = new CommonToolBar(this, -1, Config.COMMON_TOOL_BAR_HEIGHT,
				Config.COMMON_TOOL_BAR_Y, 0, SCREEN_NAME);
		parent.addView(mToolBar);
		bringAdsToFront();
	}

	public void onCustomTouch(View v, MotionEvent event) {
		shakeApp app = (shakeApp) this.getApplication();
		app.getSoundManager().playEffect(R.raw.effect_demo);
		// The effect plays for every release, including ids other than 800 and 801, before the
		// switch picks a screen.
		switch (v.getId()) {
		case 800:
			Common.trackEvent(this, Config.TOP_SCREEN, Config.GA_TOP_START_BTN);
			changeActivity(shakeTree.class);
			break;
		case 801:
			Common.trackEvent(this, Config.TOP_SCREEN, Config.GA_TOP_RANKING_BTN);
			changeActivity(RankingActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		mToolBar.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mToolBar.onResume();
	}
}
