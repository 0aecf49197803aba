/*
 * Ranking screen on top of BaseActivity. After the base setup, it inflates a score frame and fills
 * five rank rows from the int array stored in highScore.dat. It then adds back and leaderboard
 * buttons and finally puts the frame on parent with the ads raised above it. Button touches come
 * back through onCustomTouch, which plays a sound and acts on the view id.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.view.ButtonView2Status;
import jp.ixmevo.android.kinobori.shakeApp;

public class RankingActivity extends BaseActivity implements
		ButtonView2Status.CustomButtonTouch {

	private LayoutInflater inflater = null;
	private View mScoreFrame;
	private TextView tvFirst, tvSecond, tvThird, tvFourth, tvFifth;

	@Override
	protected void initScreenName() {
		SCREEN_NAME = Config.RANKIN_SCREEN;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs the whole base chain, so parent and the ad views exist before
		// initializeComponents uses them.
		super.onCreate(savedInstanceState);

		// Initialize components
		initializeComponents();
	}

	private void initializeComponents() {
		// setTypeface adds the buttons first and loadContentLayout adds the frame afterwards. The
		// frame is therefore drawn above the buttons, and the ads are then raised over both.
		setTypeface();
		loadContentLayout();
	}

	private void setTypeface() {

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mScoreFrame = inflater.inflate(R.layout.activity_ranking_score_frame,
				null);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The frame fills parent minus 40 scaled units at each side, 328 units at the top and the
		// ad icon height at the bottom. For example, ratioX 1.5 gives 60-pixel side margins.
		lp.leftMargin = (int) (40 * Config.ratioX);
		lp.rightMargin = (int) (40 * Config.ratioX);
		lp.topMargin = (int) (328 * Config.ratioY);
		lp.bottomMargin = Config.ADV_ICON_HEIGHT;
		mScoreFrame.setLayoutParams(lp);
		// Parallel arrays, where index i holds the views for rank i + 1.
		TextView[] txtRankNo = new TextView[5], txtScore = new TextView[5], txtPointView = new TextView[5];
		txtRankNo[0] = (TextView) mScoreFrame.findViewById(R.id.tv_text_first);
		txtRankNo[1] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_second);
		txtRankNo[2] = (TextView) mScoreFrame.findViewById(R.id.tv_text_third);
		txtRankNo[3] = (TextView) mScoreFrame.findViewById(R.id.tv_text_fourth);
		txtRankNo[4] = (TextView) mScoreFrame.findViewById(R.id.tv_text_fifth);

		txtPointView[0] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_first_point);
		txtPointView[1] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_second_point);
		txtPointView[2] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_third_point);
		txtPointView[3] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_fourth_point);
		txtPointView[4] = (TextView) mScoreFrame
				.findViewById(R.id.tv_text_fifth_point);

		txtScore[0] = (TextView) mScoreFrame
				.findViewById(R.id.tv_number_first);
		txtScore[1] = (TextView) mScoreFrame
				.findViewById(R.id.tv_number_second);
		txtScore[2] = (TextView) mScoreFrame.findViewById(R.id.tv_number_third);
		txtScore[3] = (TextView) mScoreFrame
				.findViewById(R.id.tv_number_fourth);
		txtScore[4] = (TextView) mScoreFrame.findViewById(R.id.tv_number_fifth);

		int[] highScore = (int[]) Common.getObjFromInternalFile(this,
				"highScore.dat");

		// The loop runs over the stored array's length but indexes five-element view arrays. The
		// stored array must therefore hold at most five scores.
		for (int i = 0; i < highScore.length; i++) {
			int fontColor;
			// Ranks 1 and 2 (i = 0 and 1) are red; ranks 3 to 5 are green.
			if (i <= 1)
				fontColor = Color.RED;
			else
				fontColor = Color.GREEN;

			txtScore[i].setText("" + highScore[i]);
			txtScore[i].setTextColor(fontColor);
			txtScore[i].setTextSize(Config.fontRankingSize);
			txtScore[i].setTypeface(Config.fontRanking);

			txtPointView[i].setTextColor(fontColor);
			txtPointView[i].setTextSize(Config.fontRankingSize);
			txtPointView[i].setTypeface(Config.fontRanking);

			txtRankNo[i].setTextColor(fontColor);
			txtRankNo[i].setTextSize(Config.fontRankingSize);
			txtRankNo[i].setTypeface(Config.fontRanking);
		}
		ButtonView2Status btnBack = new ButtonView2Status(this, Config.BTN_RANKIN_BACK_X,
				Config.BTN_RANKIN_BACK_Y, Config.BTN_RANKIN_BACK_HEIGHT, Config.BTN_RANKIN_BACK_WIDTH,
				Config.BTN_RANKIN_BACK_UP, Config.BTN_RANKIN_BACK_DOWN);
		ButtonView2Status btnLeaderBoard = new ButtonView2Status(this, Config.BTN_RANKIN_LEADERBOARD_X,
				Config.BTN_RANKIN_LEADERBOARD_Y, Config.BTN_RANKIN_LEADERBOARD_HEIGHT, Config.BTN_RANKIN_LEADERBOARD_WIDTH,
				Config.BTN_RANKIN_LEADERBOARD_UP, Config.BTN_RANKIN_LEADERBOARD_DOWN);

		// Ids matched in onCustomTouch
		btnBack.setId(800);
		btnLeaderBoard.setId(801);

		// Both buttons report to onCustomTouch, which tells them apart by the ids set above.
		btnBack.setTouchCallBack(this);
		btnLeaderBoard.setTouchCallBack(this);
		parent.addView(btnBack);
		parent.addView(btnLeaderBoard);
	}

	private void setRankin() {
		int[] highScore = (int[]) Common.getObjFromInternalFile(this,
				"highScore.dat");
		TextView[] textViews = { tvFirst, tvSecond, tvThird, tvFourth,
				tvFifth };
		for (int i = 0; i < highScore.length; i++) {
			textViews[i].setText(new StringBuilder().append(highScore[i])
					.toString());
		}

	}

	protected void loadContentLayout() {
		// Added after the buttons, so it is drawn over them. bringAdsToFront keeps the ads on top
		// of the frame.
		parent.addView(mScoreFrame);
		bringAdsToFront();
	}

	public void onCustomTouch(View v, MotionEvent event) {
		shakeApp app = (shakeApp) this.getApplication();
		// The sound plays for every event the buttons pass on, including ids that match no case.
		app.getSoundManager().playEffect(R.raw.effect_demo);
		int id = v.getId();
		switch (id) {

		case 800:
			Common.trackEvent(this, Config.RANKIN_SCREEN, Config.GA_RANKIN_BACK_BTN);
			// Because this screen is not the top screen, changeActivity also finishes it.
			changeActivity(TopActivity.class);
			break;
		case 801:
			Common.trackEvent(this, Config.RANKIN_SCREEN, Config.GA_RANKIN_SCORE_CENTER_BTN);
			// The leaderboard action is handed to Common.getScore; this screen stays open.
			Common.getScore();
			break;
		default:
			break;
		}
	}
}
