/*
 * Shows the end-of-game result screen. It reads the score passed in the launching Intent and
 * builds a score frame with the points, a level label and a ranking image. It then adds the
 * replay, top, GameFeat, web, share and message buttons plus an animated image to the inherited
 * parent layout. onCreate fixes the order: score first, then views, then score display and
 * high-score check, then ad setup, then ad selection. A visit counter kept through
 * Config.sharedPref and Common drives the ads: from the third visit on, one of two ad controllers
 * is picked at random, and the counter is reset once an ad is shown. Touches on the numbered
 * buttons arrive in onCustomTouch, which logs an event and then navigates.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.util.Random;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.live_aid.aid.AdController;
import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.view.ButtonView2Status;
import jp.ixmevo.android.kinobori.basecode.view.TwisterButtonView;
import jp.ixmevo.android.kinobori.shakeTree;

@SuppressLint("DefaultLocale")
public class ResultActivity extends BaseActivity implements ButtonView2Status.CustomButtonTouch {
	/**
	 * Intent extra key under which the caller passes the score as an int; getCount reads it.
	 */
	public static String RESULT = "result";
	private LayoutInflater inflater = null;
	private View mScoreFrame;
	private ImageView imRanking;
	private TextView tvPointText, tvLevel;
	/**
	 * Score for this result; it stays 0 when the Intent carries no RESULT extra.
	 */
	private int mPoint;

	/**
	 * Created once in initAid; the delayed runnable, onResume and onPause all call it, so initAid
	 * must run in onCreate before any of them.
	 */
	private AdController mAidAdController;
	private Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new Handler();
		// getCount must run before initComponents because initComponents hands mPoint to the share
		// button. initComponents must run before calculatePoint because it assigns the TextViews
		// that calculatePoint writes to.
		getCount();
		initComponents();
		calculatePoint();
		initBead();
		// Both ad controllers are prepared before showAdv, which may use either one.
		initAid();
		showAdv();
	}

	@Override
	protected void initScreenName() {
		SCREEN_NAME = Config.RESULT_SCREEN;
	}

	private void initBead() {
		// Common.initBead is only called while Config holds no Bead controller, so later result
		// screens reuse the one already stored.
		if (Config.mBeadOptional == null) {
			Common.initBead(this);
		}
	}

	private void initAid() {
		if (mAidAdController == null) {
			mAidAdController = new AdController("jp.ixmevo.android.D859", this);
		}
	}

	private void showAdv() {
		// 既存のインターバルの fileを使う
		if (Config.sharedPref == null) {
			Config.sharedPref = getSharedPreferences(
					"result_interval_pref",
					Context.MODE_PRIVATE);
		}

		// Increments the stored count on every creation of this screen, before it is compared with
		// 3.
		Common.saveResultInterval();

		// バナー広告の表示間隔が3回目以上に到達
		if (Common.getResultInterval() >= 3) {

			// 0-99の広告を抽選＆表示する
			Random random = new Random();
			int rate = random.nextInt(100);
			Log.i("result_interval showAdv", rate + "");

			// rate/10 ranges from 0 to 9. Values 0–7 (rate 0–79, about 80%) choose the delayed
			// dialog, and 8–9 (rate 80–99, about 20%) choose the Bead ad. For example, rate 79
			// gives 7 and the dialog, while rate 80 gives 8 and the Bead ad.
			if (rate / 10 <= 7) {
				Log.i("result_interval showAdv", "Aid adv show");
				// ３秒後に広告を表示する
				mHandler.postDelayed(delayShowAds, 3000);

			} else {
				Log.i("result_interval showAdv", "Bead adv show");
				// The counter is reset at once here, since this ad is shown without a delay.
				Config.mBeadOptional.showAd(this); // Bead display
				Common.resetResultInterval();
			}
		}
	}

	/**
	 * Runs 3000 ms after showAdv posts it. The counter is reset only here, so if onPause removes
	 * the callback first, the count stays at 3 or more and the next result screen draws again.
	 */
	final public Runnable delayShowAds = new Runnable() {
		public void run() {
			mAidAdController.showDialog(AdController.DialogType.ON_DEMAND); // Aid display
			Common.resetResultInterval();
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Preloading starts only when BaseActivity's connection detector reports a network;
		// onPause stops it in every case.
		if (cd.isConnectingToInternet()) {
			// Let the ad controller start pre-loading
			mAidAdController.startPreloading();
		}

	}

	@Override
	public void onPause() {
		/*
		 * Let the ad controller stop pre-loading
		 */

		mAidAdController.stopPreloading();
		if (mHandler != null) {
			// Removing the pending runnable keeps the ad dialog from opening 3 s after the user
			// has already left this screen.
			mHandler.removeCallbacks(delayShowAds);
		}
		super.onPause();
	}

	/**
	 * set up the screen
	 */
	@SuppressWarnings("deprecation")
	private void initComponents() {
		// Fixed pixel height, unlike the margins below, which are design values scaled by
		// Config.ratioX/ratioY; with ratioY 0.5, for example, the top margin 291 becomes
		// (int)145.5 = 145.
		int scoreFrameHeight = 1000;
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated frame gets no parent here; loadContentLayout attaches it to parent later.
		mScoreFrame = inflater.inflate(R.layout.result_screen, null);

		LayoutParams lp = new LayoutParams(
				LayoutParams.FILL_PARENT, scoreFrameHeight);
		lp.leftMargin = 0;
		lp.topMargin = (int) (291 * Config.ratioY);
		mScoreFrame.setLayoutParams(lp);

		Typeface typeface = Config.fontRanking;
		tvPointText = (TextView) mScoreFrame.findViewById(R.id.tv_text_point);
		tvPointText.setTypeface(typeface);
		tvPointText.setTextColor(Color.GREEN);

		tvLevel = (TextView) mScoreFrame.findViewById(R.id.tv_lv);
		tvLevel.setTypeface(typeface);
		tvLevel.setTextColor(Color.BLACK);

		imRanking = (ImageView) mScoreFrame.findViewById(R.id.img_ranking);

		LayoutParams pointLp = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		pointLp.topMargin = (int) (5 * Config.ratioY);
		pointLp.rightMargin = (int) (250 * Config.ratioX);
		pointLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		tvPointText.setLayoutParams(pointLp);
		tvPointText.setTextSize(Config.fontRankingSize);

		LayoutParams levelLp = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		levelLp.topMargin = (int) (100 * Config.ratioY);
		levelLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		tvLevel.setLayoutParams(levelLp);
		tvLevel.setGravity(Gravity.CENTER_HORIZONTAL);
		tvLevel.setText("sssssssssssssssssssss");

		tvLevel.setTextColor(Color.RED);
		tvLevel.setTextSize(Config.fontRankingSize);

		LayoutParams rankingLp = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rankingLp.topMargin = (int) (200 * Config.ratioY);
		rankingLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		imRanking.setLayoutParams(rankingLp);

		// インスタンスを生成
		ButtonView2Status replayView = new ButtonView2Status(this,
				Config.BTN_RESULT_REPLAY_X, Config.BTN_RESULT_REPLAY_Y,
				Config.BTN_RESULT_HEIGHT, Config.BTN_RESULT_WIDTH,
				Config.BTN_RESULT_REPLAY_UP, Config.BTN_RESULT_REPLAY_DOWN);
		ButtonView2Status topView = new ButtonView2Status(this,
				Config.BTN_RESULT_TOP_X, Config.BTN_RESULT_TOP_Y,
				Config.BTN_RESULT_HEIGHT, Config.BTN_RESULT_WIDTH,
				Config.BTN_RESULT_TOP_UP, Config.BTN_RESULT_TOP_DOWN);
		ButtonView2Status gamefeatView = new ButtonView2Status(this,
				Config.BTN_RESULT_GAMEFEAT_X, Config.BTN_RESULT_GAMEFEAT_Y,
				Config.BTN_RESULT_VFA_HEIGHT, Config.BTN_RESULT_VFA_WIDTH,
				Config.BTN_RESULT_GAMEFEAT_UP, Config.BTN_RESULT_GAMEFEAT_DOWN);
		ButtonView2Status vfaView = new ButtonView2Status(this,
				Config.BTN_RESULT_VFA_X, Config.BTN_RESULT_VFA_Y,
				Config.BTN_RESULT_VFA_HEIGHT, Config.BTN_RESULT_VFA_WIDTH,
				Config.BTN_RESULT_VFA_UP, Config.BTN_RESULT_VFA_DOWN);
		TwisterButtonView twisterView = new TwisterButtonView(this,
				Config.BTN_RESULT_TWITTER_X, Config.BTN_RESULT_TWITTER_Y,
				Config.BTN_RESULT_TWITTER_HEIGHT,
				Config.BTN_RESULT_TWITTER_WIDTH, Config.BTN_RESULT_TWITTER_UP,
				Config.BTN_RESULT_TWITTER_DOWN, SCREEN_NAME);

		ButtonView2Status lineView = new ButtonView2Status(this,
				Config.BTN_RESULT_LINE_X, Config.BTN_RESULT_LINE_Y,
				Config.BTN_RESULT_LINE_HEIGHT, Config.BTN_RESULT_LINE_WIDTH,
				Config.BTN_RESULT_LINE_UP, Config.BTN_RESULT_LINE_DOWN);

		// The share button receives mPoint, which getCount must already have set.
		twisterView.setScore(mPoint);

		// These ids are the values onCustomTouch switches on, so changing one here needs the
		// matching case changed too. The share button gets no id or callback and never reaches
		// onCustomTouch.
		replayView.setId(800);
		topView.setId(801);
		gamefeatView.setId(802);
		vfaView.setId(803);
		lineView.setId(804);

		replayView.setTouchCallBack(this);
		topView.setTouchCallBack(this);
		gamefeatView.setTouchCallBack(this);
		vfaView.setTouchCallBack(this);
		lineView.setTouchCallBack(this);

		// The score frame is added before the buttons, so the buttons, added later as children,
		// are drawn above it.
		loadContentLayout();

		// レイアウトに追加
		parent.addView(replayView);
		parent.addView(topView);
		parent.addView(gamefeatView);
		parent.addView(vfaView);
		parent.addView(twisterView);
		parent.addView(lineView);

		showAniButton();
	}

	private void showAniButton() {
		final AnimationDrawable ani = Common.createAnimationDrawableSet(this,
				1, 2, "top_anim_", 100);
		ImageView imgAni = new ImageView(this);
		imgAni.setBackgroundDrawable(ani);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The design coordinates are scaled by the screen ratios, so the image keeps the same
		// relative position on different screen sizes.
		lp.setMargins((int) (495 * Config.ratioX), (int) (835 * Config.ratioY), 0, 0);
		imgAni.setLayoutParams(lp);

		parent.addView(imgAni);

		// Starting the AnimationDrawable is posted to the view's queue so it runs after the view
		// is attached; a direct start during onCreate may leave it on its first frame.
		imgAni.post(new Runnable() {
			@Override
			public void run() {
				ani.start();
			}
		});
	}

	protected void loadContentLayout() {
		parent.addView(mScoreFrame);
		// Ads are brought in front of the score frame right after the frame is added.
		bringAdsToFront();
	}

	/**
	 * get count
	 */
	private void getCount() {
		Bundle bundle = this.getIntent().getExtras();
		// Without the extra, or with no extras at all, mPoint keeps its default of 0.
		if (bundle != null && bundle.containsKey(RESULT)) {
			mPoint = bundle.getInt(RESULT);
		}
	}

	private void calculatePoint() {
		tvPointText.setText(mPoint + "");
		showScoreAndLevel(mPoint);
	}

	/**
	 * show score and level
	 */
	private void showScoreAndLevel(int score) {
		String levelStamp = null;
		// Show result:
		postToScoreCenter(score);

		tvPointText.setText("" + score);

		// Bounds are checked in order and each one is inclusive. A score equal to Config.LEVEL_1
		// gets LEVEL_STRING[0], LEVEL_1 + 1 moves on to the LEVEL_2 check, and anything above
		// LEVEL_4 gets LEVEL_STRING[4].
		if (score <= Config.LEVEL_1) {
			levelStamp = Config.LEVEL_STRING[0];
		} else if (score <= Config.LEVEL_2) {
			levelStamp = Config.LEVEL_STRING[1];

		} else if (score <= Config.LEVEL_3) {
			levelStamp = Config.LEVEL_STRING[2];
		} else if (score <= Config.LEVEL_4) {
			levelStamp = Config.LEVEL_STRING[3];
		} else {
			levelStamp = Config.LEVEL_STRING[4];
		}
		tvLevel.setText(levelStamp);
	}

	/**
	 * The array stored in highScore.dat is passed to Common.isHighScore along with the new score.
	 * Only when that returns true is the ranking image shown, the score sent and the same array
	 * written back, so a score that is not high leaves the file untouched.
	 */
	private void postToScoreCenter(int score) {
		int[] scoreCurrent = (int[]) Common.getObjFromInternalFile(this,
				"highScore.dat");
		boolean isTopFive = Common.isHighScore(scoreCurrent, score);

		if (!isTopFive) {
			imRanking.setVisibility(View.INVISIBLE);
		} else {
			// Show Rank by Image
			imRanking.setVisibility(View.VISIBLE);

			Common.sendScore(score);

			// save to internal file
			Common.writeFileToInternal(this,
					"highScore.dat", scoreCurrent);
		}
	}

	@Override
	public void onCustomTouch(View view, MotionEvent event) {
		// Ids 800 to 804 come from initComponents; any other id falls through the switch and
		// nothing happens.
		int resId = view.getId();
		switch (resId) {
		case 800:
			Common.trackEvent(this, Config.RESULT_SCREEN,
					Config.GA_RESULT_REPLAY_BTN);
			changeActivity(shakeTree.class);
			break;
		case 801:
			Common.trackEvent(this, Config.RESULT_SCREEN,
					Config.GA_RESULT_TOP_BTN);
			changeActivity(TopActivity.class);

			break;
		case 802:
			Common.trackEvent(this, Config.RESULT_SCREEN,
					Config.GA_ADS_GAME_FEAT);
			// Opens the GameFeat SDK's own screen rather than changing activity.
			GameFeatAppController.show(this);
			break;
		case 803:
			Common.trackEvent(this, Config.RESULT_SCREEN,
					Config.GA_RESULT_VFA_BTN);
			changeActivity(WebviewActivity.class);

			break;
		case 804:
			// The share text from Common is appended to the URL unchanged, and the result is
			// handed to whichever app handles ACTION_VIEW for it.
			String url = "http://line.naver.jp/R/msg/text/?"
					+ Common.getTwitterContentForResult(this,mPoint);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
			break;
		}

	}

	private String getStringToTwitter() {
		String level;
		int[] scoreCurrent = (int[]) Common.getObjFromInternalFile(this,
				"highScore.dat");
		int scoreTop = scoreCurrent[0];

		if (scoreTop >= Config.LEVEL_1) {
			level = Config.LEVEL_STRING[0];
		} else if (scoreTop >= Config.LEVEL_2) {
			level = Config.LEVEL_STRING[1];
		} else if (scoreTop >= Config.LEVEL_3) {
			level = Config.LEVEL_STRING[2];
		} else {
			level = Config.LEVEL_STRING[3];
		}

		String url = String.format(
				"https://play.google.com/store/apps/details?id=%s", "jp.ixmevo.android.kinobori");
		String text = String.format("%d Points %s %s %s", scoreTop, level,
				"勝つだけがジャンケンじゃない！", url);

		return text;
	}

}
