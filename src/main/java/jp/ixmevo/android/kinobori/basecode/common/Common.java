/*
 * Works out layout from the screen size and loads scaled bitmaps into Config's static fields. It
 * also wraps preferences, analytics, share and store intents, the internal high score file, the
 * leaderboard and a counter of result screen visits. initSetting has to run first: it stores the
 * ratios of the real screen to the design, and x and y multiply by them, so initPosition called
 * before it yields sizes of 0. For each screen, initPosition comes before initBitmap, because
 * bitmaps are scaled to the sizes initPosition wrote. Screens are chosen by the number getScreenNo
 * gives a name, and a screen with no case leaves Config as it was.
 */
package jp.ixmevo.android.kinobori.basecode.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jp.bead.Bead;
import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.BaseActivity;
import jp.scorecenter.ScoreCenter;

/**
 * Helpers shared by the screens: settings, per-screen positions and bitmaps, preferences,
 * tracking, sharing, the high score table and the result screen's ad interval.
 */
public class Common {
	/**
	 * Serialized int[] in app-private storage; initSetting creates it as an int[5].
	 */
	private static final String HIGH_SCORE_FILE = "highScore.dat";
	/**
	 * Key of the result counter, kept in Config.sharedPref rather than in the default preferences
	 * that the flags use.
	 */
	private static final String RESULT_INTERVAL = "result_interval";
	/**
	 * The share messages append the package name to this prefix.
	 */
	private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

	// Preferences: a flag not saved yet reads as on
	public static boolean GetPreferByBoolean(Context context, String key) {
		// Reads the default SharedPreferences, the same store that SetPreferByBoolean writes.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
	}

	public static void SetPreferByBoolean(Context context, String key, boolean value) {
		// commit blocks until the value is written.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	// Screen size, ratios against the design, ad heights and the ranking font
	public static void initSetting(Context context, int screenWidth, int screenHeight) {
		Config.SCREEN_WIDTH = screenWidth;
		Config.SCREEN_HEIGHT = screenHeight;
		// A 720 x 1280 screen gives ratioX 1.125 and ratioY 1.333.
		Config.ratioX = (float) screenWidth / ImageSize.SCREEN_WIDTH;
		Config.ratioY = (float) screenHeight / ImageSize.SCREEN_HEIGHT;
		// Both ad heights are 100 design pixels: y(100) is 133 on a 1280-high screen.
		Config.ADV_ICON_HEIGHT = y(100);
		Config.ADV_NORMAL_HEIGHT = y(100);
		Config.fontRanking = Typeface.DEFAULT_BOLD;
		// 40 design pixels are scaled by ratioY and then divided by scaledDensity, turning pixels
		// into scaled units: at ratioY 1.333 and scaledDensity 2 this gives 26.67.
		Config.fontRankingSize = 40 * Config.ratioY
				/ context.getResources().getDisplayMetrics().scaledDensity;
		// The ranking table starts as five zeros
		if (!context.getFileStreamPath(HIGH_SCORE_FILE).exists()) {
			// Written only when the file is missing, so an existing table survives each start.
			writeFileToInternal(context, HIGH_SCORE_FILE, new int[5]);
		}
	}

	private static int x(int designX) {
		// The cast truncates: x(170) at ratioX 1.125 is 191.25, which becomes 191.
		return (int) (designX * Config.ratioX);
	}

	private static int y(int designY) {
		// y(110) at ratioY 1.333 is 146.67, which truncates to 146.
		return (int) (designY * Config.ratioY);
	}

	// Positions and sizes of a screen's buttons
	public static void initPosition(String screen) {
		// Cases 2, 4 and 7 are top, ranking and result in getScreenNo's numbering; any other
		// screen falls through with nothing set.
		switch (getScreenNo(screen)) {
		case 2:
			Config.BTN_TOP_WIDTH = x(300);
			Config.BTN_TOP_HEIGHT = y(110);
			Config.BTN_TOP_START_X = x(170);
			Config.BTN_TOP_START_Y = y(460);
			Config.BTN_TOP_RANKING_X = x(170);
			Config.BTN_TOP_RANKING_Y = y(600);
			// The tool bar sizes are set only here, under the top screen, and initBitmap case 2
			// scales the tool bar icons to them.
			Config.COMMON_TOOL_BAR_Y = y(740);
			Config.COMMON_TOOL_BAR_HEIGHT = y(100);
			Config.COMMON_TOOL_BAR_BTN_WIDTH = x(80);
			Config.COMMON_TOOL_BAR_BTN_HEIGHT = y(80);
			break;
		case 4:
			// Back and leaderboard share one row at y(180), each 240 design pixels wide.
			Config.BTN_RANKIN_BACK_X = x(40);
			Config.BTN_RANKIN_BACK_Y = y(180);
			Config.BTN_RANKIN_BACK_WIDTH = x(240);
			Config.BTN_RANKIN_BACK_HEIGHT = y(100);
			Config.BTN_RANKIN_LEADERBOARD_X = x(360);
			Config.BTN_RANKIN_LEADERBOARD_Y = y(180);
			Config.BTN_RANKIN_LEADERBOARD_WIDTH = x(240);
			Config.BTN_RANKIN_LEADERBOARD_HEIGHT = y(100);
			break;
		case 7:
			Config.BTN_RESULT_WIDTH = x(270);
			Config.BTN_RESULT_HEIGHT = y(100);
			// Replay and top share BTN_RESULT_WIDTH and HEIGHT on one row; gamefeat and vfa share
			// the VFA size on the row below at y(700).
			Config.BTN_RESULT_REPLAY_X = x(40);
			Config.BTN_RESULT_REPLAY_Y = y(580);
			Config.BTN_RESULT_TOP_X = x(330);
			Config.BTN_RESULT_TOP_Y = y(580);
			Config.BTN_RESULT_VFA_WIDTH = x(170);
			Config.BTN_RESULT_VFA_HEIGHT = y(80);
			Config.BTN_RESULT_GAMEFEAT_X = x(40);
			Config.BTN_RESULT_GAMEFEAT_Y = y(700);
			Config.BTN_RESULT_VFA_X = x(230);
			Config.BTN_RESULT_VFA_Y = y(700);
			Config.BTN_RESULT_TWITTER_X = x(420);
			Config.BTN_RESULT_TWITTER_Y = y(700);
			Config.BTN_RESULT_TWITTER_WIDTH = x(80);
			Config.BTN_RESULT_TWITTER_HEIGHT = y(80);
			Config.BTN_RESULT_LINE_X = x(520);
			Config.BTN_RESULT_LINE_Y = y(700);
			Config.BTN_RESULT_LINE_WIDTH = x(80);
			Config.BTN_RESULT_LINE_HEIGHT = y(80);
			break;
		}
	}

	public static void initBitmap(Context context, String screen) {
		setBitmaps(context, screen);
	}

	// Drops Config's references only: a screen of the same name that is still shown keeps its own
	public static void cleanBitmap(String screen) {
		// With a null context every load returns null, so each field set by that screen's case
		// becomes null.
		setBitmaps(null, screen);
	}

	// Loads a screen's bitmaps at their sizes, or with no context clears them
	private static void setBitmaps(Context c, String screen) {
		// Backgrounds are scaled to the full screen size that initSetting stored.
		int bgW = Config.SCREEN_WIDTH, bgH = Config.SCREEN_HEIGHT;
		switch (getScreenNo(screen)) {
		case 1:
			Config.SPLASH_BG_IMG = load(c, R.drawable.splash_bg, bgW, bgH);
			break;
		case 2:
			Config.TOP_BG_IMG = load(c, R.drawable.top_bg, bgW, bgH);
			// w and h are declared in case 2 but stay in scope for the later cases, which assign
			// them before use.
			int w = Config.BTN_TOP_WIDTH, h = Config.BTN_TOP_HEIGHT;
			Config.BTN_TOP_START_UP = load(c, R.drawable.btn_top_start, w, h);
			Config.BTN_TOP_START_DOWN = load(c, R.drawable.btn_top_start_down, w, h);
			Config.BTN_TOP_RANKING_UP = load(c, R.drawable.btn_top_ranking, w, h);
			Config.BTN_TOP_RANKING_DOWN = load(c, R.drawable.btn_top_ranking_down, w, h);
			w = Config.COMMON_TOOL_BAR_BTN_WIDTH;
			h = Config.COMMON_TOOL_BAR_BTN_HEIGHT;
			Config.BTN_COMMON_BAR_TWISTER_UP = load(c, R.drawable.top_icon_twister, w, h);
			Config.BTN_COMMON_BAR_TWISTER_DOWN = load(c, R.drawable.top_icon_twister_down, w, h);
			Config.BTN_COMMON_BAR_INFO_UP = load(c, R.drawable.top_icon_info, w, h);
			Config.BTN_COMMON_BAR_INFO_DOWN = load(c, R.drawable.top_icon_info_down, w, h);
			Config.BTN_COMMON_BAR_MANUAL_UP = load(c, R.drawable.top_icon_manual, w, h);
			Config.BTN_COMMON_BAR_MANUAL_DOWN = load(c, R.drawable.top_icon_manual_down, w, h);
			Config.BTN_COMMON_BAR_RATTING_UP = load(c, R.drawable.top_icon_ratting, w, h);
			Config.BTN_COMMON_BAR_RATTING_DOWN = load(c, R.drawable.top_icon_ratting_down, w, h);
			Config.BTN_COMMON_BAR_SOUND_ON = load(c, R.drawable.top_icon_sound_on, w, h);
			Config.BTN_COMMON_BAR_SOUND_OFF = load(c, R.drawable.top_icon_sound_off, w, h);
			break;
		case 4:
			Config.RANKING_BG_IMG = load(c, R.drawable.ranking_bg, bgW, bgH);
			w = Config.BTN_RANKIN_BACK_WIDTH;
			h = Config.BTN_RANKIN_BACK_HEIGHT;
			Config.BTN_RANKIN_BACK_UP = load(c, R.drawable.btn_ranking_back, w, h);
			Config.BTN_RANKIN_BACK_DOWN = load(c, R.drawable.btn_ranking_back_down, w, h);
			w = Config.BTN_RANKIN_LEADERBOARD_WIDTH;
			h = Config.BTN_RANKIN_LEADERBOARD_HEIGHT;
			Config.BTN_RANKIN_LEADERBOARD_UP = load(c, R.drawable.btn_ranking_leaderboard, w, h);
			Config.BTN_RANKIN_LEADERBOARD_DOWN = load(c, R.drawable.btn_ranking_leaderboard_down, w, h);
			break;
		case 5:
			Config.MANUAL_BG_IMG = load(c, R.drawable.manual_bg, bgW, bgH);
			break;
		case 7:
			Config.RESULT_BG_IMG = load(c, R.drawable.result_bg, bgW, bgH);
			w = Config.BTN_RESULT_WIDTH;
			h = Config.BTN_RESULT_HEIGHT;
			Config.BTN_RESULT_REPLAY_UP = load(c, R.drawable.btn_result_replay, w, h);
			Config.BTN_RESULT_REPLAY_DOWN = load(c, R.drawable.btn_result_replay_down, w, h);
			Config.BTN_RESULT_TOP_UP = load(c, R.drawable.btn_result_top, w, h);
			Config.BTN_RESULT_TOP_DOWN = load(c, R.drawable.btn_result_top_down, w, h);
			w = Config.BTN_RESULT_VFA_WIDTH;
			h = Config.BTN_RESULT_VFA_HEIGHT;
			Config.BTN_RESULT_GAMEFEAT_UP = load(c, R.drawable.btn_result_gamefeat, w, h);
			Config.BTN_RESULT_GAMEFEAT_DOWN = load(c, R.drawable.btn_result_gamefeat_down, w, h);
			Config.BTN_RESULT_VFA_UP = load(c, R.drawable.btn_result_vfa, w, h);
			Config.BTN_RESULT_VFA_DOWN = load(c, R.drawable.btn_result_vfa_down, w, h);
			w = Config.BTN_RESULT_TWITTER_WIDTH;
			h = Config.BTN_RESULT_TWITTER_HEIGHT;
			Config.BTN_RESULT_TWITTER_UP = load(c, R.drawable.btn_result_twitter, w, h);
			Config.BTN_RESULT_TWITTER_DOWN = load(c, R.drawable.btn_result_twitter_down, w, h);
			w = Config.BTN_RESULT_LINE_WIDTH;
			h = Config.BTN_RESULT_LINE_HEIGHT;
			Config.BTN_RESULT_LINE_UP = load(c, R.drawable.btn_result_line, w, h);
			Config.BTN_RESULT_LINE_DOWN = load(c, R.drawable.btn_result_line_down, w, h);
			break;
		}
	}

	private static Bitmap load(Context c, int resId, int width, int height) {
		if (c == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(), resId);
		// Resizes with filtering to exactly width x height, so the resource's aspect ratio is not
		// kept.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	// 1 splash, 2 top, 3 info, 4 ranking, 5 manual, 6 game, 7 result, 0 unknown
	public static int getScreenNo(String screen) {
		// The number is the index in this array plus one. Matching ignores case, so "top" also
		// gives 2, and a null screen gives 0 because equalsIgnoreCase(null) is false.
		String[] screens = { Config.SPLASH_SCREEN, Config.TOP_SCREEN,
				Config.INFO_SCREEN, Config.RANKIN_SCREEN, Config.MANUAL_SCREEN,
				Config.GAME_SCREEN, Config.RESULT_SCREEN };
		for (int i = 0; i < screens.length; i++) {
			if (screens[i].equalsIgnoreCase(screen)) {
				return i + 1;
			}
		}
		return 0;
	}

	// Analytics
	public static void trackView(Context context, String screen) {
		EasyTracker.getInstance(context).sendView(screen);
	}

	public static void trackEvent(Context context, String screen, String event) {
		EasyTracker.getInstance(context).sendEvent(screen, event);
	}

	/**
	 * The context is cast, so it must be a BaseActivity; any other context throws
	 * ClassCastException.
	 */
	public static void changeActivity(Context context, @SuppressWarnings("rawtypes") Class cls) {
		((BaseActivity) context).changeActivity(cls);
	}

	// Store page of a package
	public static void linkToReview(Activity activity, String packageName) {
		// Uses the market: scheme, so ACTION_VIEW goes to an app that handles that scheme rather
		// than to a web page.
		openUrl(activity, "market://details?id=" + packageName);
	}

	// Tweet of the text, in the browser
	public static void SNSTwitter(Activity activity, String text) {
		// Uri.encode escapes spaces, & and non-ASCII characters, so the whole text stays inside
		// the text parameter.
		openUrl(activity, "https://twitter.com/intent/tweet?text=" + Uri.encode(text));
	}

	private static void openUrl(Activity activity, String url) {
		// startActivity throws ActivityNotFoundException when nothing handles the URL, and it is
		// not caught here.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static String getTwitterContentForTop(Context context) {
		// The message is the app name, a fixed phrase and the store address built from STORE_URL
		// and the package name.
		return String.format("%s で木に登ろう！ %s%s", context.getString(R.string.app_name),
				STORE_URL, context.getPackageName());
	}

	public static String getTwitterContentForResult(Context context, int score) {
		// Same layout as the top message, with the score in place of %d.
		return String.format("%s で %d Points！ %s%s", context.getString(R.string.app_name),
				score, STORE_URL, context.getPackageName());
	}

	// Frames prefix01 .. prefix<end>, each shown for duration ms, repeated
	public static AnimationDrawable createAnimationDrawableSet(Context context,
			int start, int end, String prefix, int duration) {
		AnimationDrawable animation = new AnimationDrawable();
		// start and end are both included and each index is padded to two digits, so prefix "tree"
		// with 1 to 3 looks up tree01, tree02 and tree03. A name that does not exist gives id 0,
		// and getDrawable then fails.
		for (int i = start; i <= end; i++) {
			int resId = context.getResources().getIdentifier(
					prefix + String.format("%02d", i), "drawable", context.getPackageName());
			animation.addFrame(context.getResources().getDrawable(resId), duration);
		}
		animation.setOneShot(false);
		return animation;
	}

	// An object kept in the app's internal file, or null where it cannot be read
	public static Object getObjFromInternalFile(Context context, String fileName) {
		// try-with-resources closes the stream even when readObject throws; a missing file, a bad
		// stream and an unknown class all end in the catch.
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void writeFileToInternal(Context context, String fileName, Object obj) {
		try (ObjectOutputStream out = new ObjectOutputStream(
				context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
			out.writeObject(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Inserts score at its rank in the descending table when it beats the last entry
	public static boolean isHighScore(int[] scores, int score) {
		// scores is changed in place, must be sorted highest first and must hold at least one
		// entry.
		int last = scores.length - 1;
		// A tie with the last entry does not rank. Higher up, a tie goes below the equal score,
		// because the shift needs a strictly smaller entry.
		if (score <= scores[last]) {
			return false;
		}
		int i = last;
		// Example: {50, 40, 30, 20, 10} with 35. Because 35 > 10, 20 and then 30 move down one
		// place; i stops at 2 since 40 is not below 35, giving {50, 40, 35, 30, 20}, and the old
		// 10 drops off.
		for (; i > 0 && scores[i - 1] < score; i--) {
			scores[i] = scores[i - 1];
		}
		scores[i] = score;
		return true;
	}

	// Leaderboard
	public static void sendScore(int score) {
		ScoreCenter.getInstance().postScore(score);
	}

	public static void getScore() {
		ScoreCenter.getInstance().show();
	}

	public static void initBead(Activity activity) {
		Config.mBeadOptional = new Bead("jp.ixmevo.android.bead");
	}

	// Result screen visits since the last ad, kept in Config.sharedPref
	public static void saveResultInterval() {
		// Reads, then writes the count plus one, so successive calls give 1, 2, 3 until
		// resetResultInterval sets it back to 0. Config.sharedPref must be assigned first.
		Config.sharedPref.edit().putInt(RESULT_INTERVAL, getResultInterval() + 1).commit();
	}

	public static int getResultInterval() {
		// Reads 0 until the first save.
		return Config.sharedPref.getInt(RESULT_INTERVAL, 0);
	}

	public static void resetResultInterval() {
		Config.sharedPref.edit().putInt(RESULT_INTERVAL, 0).commit();
	}
}
