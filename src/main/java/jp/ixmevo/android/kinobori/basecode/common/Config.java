/*
 * Static state that every screen reads: fixed screen names and analytics labels, plus sizes,
 * positions, bitmaps, sound settings and shared handles that are filled at run time. Each
 * non-final field reads 0 or null, or its initial value, until Common prepares it.
 * Common.cleanBitmap sets a screen's bitmaps back to null. Because the fields are static, values
 * written for one screen stay in place while later screens are shown.
 */
package jp.ixmevo.android.kinobori.basecode.common;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import jp.bead.Bead;

/**
 * Settings and state shared by every screen. Positions and sizes are in screen pixels, worked out
 * by Common from the 640 x 960 design; bitmaps are loaded per screen by Common.initBitmap.
 */
public class Config {
	// Screen names
	public static final String SPLASH_SCREEN = "Splash";
	/**
	 * Common.getScreenNo matches these names without regard to case; the order of its own array,
	 * not the order here, gives the numbers 1 to 7.
	 */
	public static final String TOP_SCREEN = "Top";
	public static final String INFO_SCREEN = "Info";
	public static final String RANKIN_SCREEN = "Ranking";
	public static final String MANUAL_SCREEN = "Manual";
	public static final String GAME_SCREEN = "Game";
	public static final String RESULT_SCREEN = "Result";

	// Screen size and ratios against the design
	public static int SCREEN_WIDTH, SCREEN_HEIGHT;
	/**
	 * Real size divided by design size. Both are 0 until Common.initSetting runs, and while they
	 * are 0 every scaled size is 0.
	 */
	public static float ratioX, ratioY;

	// Advertising
	public static int ADV_ICON_HEIGHT, ADV_NORMAL_HEIGHT;
	/**
	 * Both start null: Common.initBead creates mBeadOptional, and Common's result-interval methods
	 * read sharedPref once it has been assigned.
	 */
	public static Bead mBeadOptional;
	public static SharedPreferences sharedPref;

	// Ranking font
	public static Typeface fontRanking;
	/**
	 * Set by Common.initSetting to DEFAULT_BOLD and to a size in scaled units.
	 */
	public static float fontRankingSize;

	// Sound
	public static boolean isSoundEnable = true;
	public static float soundVolume = 1.0f;

	// Level thresholds: a score up to LEVEL_n gets LEVEL_STRING[n - 1]
	public static final int LEVEL_1 = 10;
	/**
	 * Four thresholds against five strings: LEVEL_STRING has one more entry than there are limits.
	 */
	public static final int LEVEL_2 = 30;
	public static final int LEVEL_3 = 60;
	public static final int LEVEL_4 = 100;
	public static final String[] LEVEL_STRING = { "Lv.1 見習いザル", "Lv.2 子ザル",
			"Lv.3 木登り上手", "Lv.4 木登り名人", "Lv.5 木登りの神" };

	// Backgrounds
	public static Bitmap SPLASH_BG_IMG, TOP_BG_IMG, INFO_BG_IMG, RANKING_BG_IMG,
			MANUAL_BG_IMG, RESULT_BG_IMG;

	// Top screen
	public static int BTN_TOP_START_X, BTN_TOP_START_Y, BTN_TOP_RANKING_X,
			BTN_TOP_RANKING_Y, BTN_TOP_WIDTH, BTN_TOP_HEIGHT;
	/**
	 * UP is passed as image, drawn at rest, and DOWN as imageDown, drawn while pressed.
	 */
	public static Bitmap BTN_TOP_START_UP, BTN_TOP_START_DOWN, BTN_TOP_RANKING_UP,
			BTN_TOP_RANKING_DOWN;

	// Common tool bar: twister, info, manual, review and sound
	public static final int COMMON_TOOL_BAR_BTN_COUNT = 5;
	/**
	 * Set only under the top screen in Common.initPosition and then kept, since they are static.
	 */
	public static int COMMON_TOOL_BAR_Y, COMMON_TOOL_BAR_HEIGHT,
			COMMON_TOOL_BAR_BTN_WIDTH, COMMON_TOOL_BAR_BTN_HEIGHT;
	/**
	 * Loaded with the top screen's bitmaps and scaled to the tool bar button size; sound has ON
	 * and OFF images instead of a pressed one.
	 */
	public static Bitmap BTN_COMMON_BAR_TWISTER_UP, BTN_COMMON_BAR_TWISTER_DOWN,
			BTN_COMMON_BAR_INFO_UP, BTN_COMMON_BAR_INFO_DOWN,
			BTN_COMMON_BAR_MANUAL_UP, BTN_COMMON_BAR_MANUAL_DOWN,
			BTN_COMMON_BAR_RATTING_UP, BTN_COMMON_BAR_RATTING_DOWN,
			BTN_COMMON_BAR_SOUND_ON, BTN_COMMON_BAR_SOUND_OFF;

	// Ranking screen
	public static int BTN_RANKIN_BACK_X, BTN_RANKIN_BACK_Y, BTN_RANKIN_BACK_WIDTH,
			BTN_RANKIN_BACK_HEIGHT, BTN_RANKIN_LEADERBOARD_X,
			BTN_RANKIN_LEADERBOARD_Y, BTN_RANKIN_LEADERBOARD_WIDTH,
			BTN_RANKIN_LEADERBOARD_HEIGHT;
	/**
	 * Loaded for screen 4 at the back and leaderboard sizes.
	 */
	public static Bitmap BTN_RANKIN_BACK_UP, BTN_RANKIN_BACK_DOWN,
			BTN_RANKIN_LEADERBOARD_UP, BTN_RANKIN_LEADERBOARD_DOWN;

	// Result screen
	public static int BTN_RESULT_WIDTH, BTN_RESULT_HEIGHT, BTN_RESULT_REPLAY_X,
			BTN_RESULT_REPLAY_Y, BTN_RESULT_TOP_X, BTN_RESULT_TOP_Y,
			BTN_RESULT_VFA_WIDTH, BTN_RESULT_VFA_HEIGHT, BTN_RESULT_GAMEFEAT_X,
			BTN_RESULT_GAMEFEAT_Y, BTN_RESULT_VFA_X, BTN_RESULT_VFA_Y,
			BTN_RESULT_TWITTER_X, BTN_RESULT_TWITTER_Y, BTN_RESULT_TWITTER_WIDTH,
			BTN_RESULT_TWITTER_HEIGHT, BTN_RESULT_LINE_X, BTN_RESULT_LINE_Y,
			BTN_RESULT_LINE_WIDTH, BTN_RESULT_LINE_HEIGHT;
	/**
	 * Replay and top use the BTN_RESULT size, gamefeat and vfa both use the VFA size, and twitter
	 * and line each have their own.
	 */
	public static Bitmap BTN_RESULT_REPLAY_UP, BTN_RESULT_REPLAY_DOWN,
			BTN_RESULT_TOP_UP, BTN_RESULT_TOP_DOWN, BTN_RESULT_GAMEFEAT_UP,
			BTN_RESULT_GAMEFEAT_DOWN, BTN_RESULT_VFA_UP, BTN_RESULT_VFA_DOWN,
			BTN_RESULT_TWITTER_UP, BTN_RESULT_TWITTER_DOWN, BTN_RESULT_LINE_UP,
			BTN_RESULT_LINE_DOWN;

	// Analytics event names
	public static final String GA_TOP_START_BTN = "StartButton";
	public static final String GA_TOP_RANKING_BTN = "RankingButton";
	public static final String GA_TOP_TWITTER_BTN = "TwitterButton";
	public static final String GA_TOP_INFO_BTN = "InfoButton";
	public static final String GA_TOP_MANUAL_BTN = "ManualButton";
	public static final String GA_TOP_REVIEW_BTN = "ReviewButton";
	public static final String GA_RANKIN_BACK_BTN = "BackButton";
	public static final String GA_RANKIN_SCORE_CENTER_BTN = "LeaderboardButton";
	public static final String GA_RESULT_REPLAY_BTN = "ReplayButton";
	public static final String GA_RESULT_TOP_BTN = "TopButton";
	public static final String GA_RESULT_VFA_BTN = "VfaButton";
	/**
	 * The same string as GA_TOP_TWITTER_BTN, so the two taps differ only in the screen name sent
	 * with them.
	 */
	public static final String GA_RESULT_TWITTER_BTN = "TwitterButton";
	public static final String GA_ADS_GAME_FEAT = "GameFeat";
	public static final String GA_ADS_ASTA = "IconAds";
	public static final String GA_ADS_APPBANK = "BannerAds";
}
