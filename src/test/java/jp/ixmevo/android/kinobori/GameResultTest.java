/*
 * Drives the game, result, ranking and web screens through their taps and native messages, and
 * checks what each one starts, stores, shows and counts. The native bridge, leaderboard and ad
 * SDKs are imitations that record calls, so each check reads their lists or counters. The
 * high-score table is a five-int array in internal storage, which is read back after each result
 * screen. Launching, tapping and reading started intents go through AppTestBase helpers.
 */
package jp.ixmevo.android.kinobori;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.easyndk.classes.AndroidNDKHelper;

import java.time.Duration;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.ixmevo.android.kinobori.basecode.RankingActivity;
import jp.ixmevo.android.kinobori.basecode.ResultActivity;
import jp.ixmevo.android.kinobori.basecode.TopActivity;
import jp.ixmevo.android.kinobori.basecode.WebviewActivity;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.view.TwisterButtonView;
import jp.live_aid.aid.AdController;
import jp.scorecenter.ScoreCenter;

import org.json.JSONObject;
import org.junit.Test;

/** J9 game, J10 result, J11 result buttons, J12 result ads, J13 ranking, J14 web page. */
public class GameResultTest extends AppTestBase {

	/**
	 * Starts the result screen the way the game hands over a score: as an int in the
	 * ResultActivity.RESULT extra, the same extra the first test checks on the game's outgoing
	 * intent.
	 */
	private ResultActivity result(int score) {
		return start(ResultActivity.class, new Intent().putExtra(ResultActivity.RESULT, score));
	}

	/**
	 * Reads the five-entry score table from internal storage. Every context of the app reaches the
	 * same file, so later checks can read it through the first screen.
	 */
	private int[] table(android.content.Context c) {
		return (int[]) Common.getObjFromInternalFile(c, "highScore.dat");
	}

	private String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void gameMessagesReachResultSoundAndTop() throws Exception {
		shakeTree game = start(shakeTree.class);
		game.processDataFromNative(new JSONObject("{\"key\":\"1\"}"));
		// Only the last message sent to the native side is checked, so messages sent while the
		// screen starts don't affect the result.
		int last = AndroidNDKHelper.sentNames.size() - 1;
		assertEquals("checkSoundWithData", AndroidNDKHelper.sentNames.get(last));
		JSONObject reply = AndroidNDKHelper.sentParameters.get(last);
		assertEquals(1, reply.getInt("soundEnable"));
		assertEquals(Config.soundVolume, reply.getDouble("soundVolume"), 0.0001);

		// Key 0 carries the final score as a string. The switch to the result screen is delayed,
		// so nothing has started right after the call.
		game.processDataFromNative(new JSONObject("{\"key\":\"0\",\"Result\":\"42\"}"));
		assertEquals(null, shadowOf(game).peekNextStartedActivity());
		// The game hands over after 1 s on its timer's thread
		for (int waited = 0; shadowOf(game).peekNextStartedActivity() == null && waited < 5000; waited += 50) {
			Thread.sleep(50);
		}
		// After the wait, the intent must carry 42 as an int, parsed from the message's string,
		// and the game screen must be finishing.
		Intent toResult = nextStarted(game);
		assertEquals(ResultActivity.class.getName(), toResult.getComponent().getClassName());
		assertEquals(42, toResult.getIntExtra(ResultActivity.RESULT, -1));
		assertTrue(game.isFinishing());

		// Key 2 leaves the game for the top screen.
		game.processDataFromNative(new JSONObject("{\"key\":\"2\"}"));
		assertEquals(TopActivity.class.getName(), startedClass(game));
	}

	@Test
	public void resultShowsScoreLevelAndRanksItIn() {
		// An empty table counts as five zeros, so 42 enters first and the other entries stay 0.
		// The level-2 label and the ranking badge show, and the score is posted to the
		// leaderboard.
		ResultActivity first = result(42);
		assertEquals("42", text(first, R.id.tv_text_point));
		assertEquals(Config.LEVEL_STRING[2], text(first, R.id.tv_lv));
		assertEquals(View.VISIBLE, first.findViewById(R.id.img_ranking).getVisibility());
		assertArrayEquals(new int[] { 42, 0, 0, 0, 0 }, table(first));
		assertTrue(ScoreCenter.getInstance().getScores().contains(42));

		Common.writeFileToInternal(first, "highScore.dat", new int[] { 50, 40, 30, 20, 10 });
		// Going by the expected table, LEVEL_4 + 1 is 101. It goes above 50 and pushes 10 out, so
		// the table stays sorted, best first, and five entries long.
		ResultActivity inMiddle = result(Config.LEVEL_4 + 1);
		assertEquals(Config.LEVEL_STRING[4], text(inMiddle, R.id.tv_lv));
		assertArrayEquals(new int[] { 101, 50, 40, 30, 20 }, table(first));

		// 35 lands between 40 and 30, and 20 drops out.
		ResultActivity tie = result(35);
		assertArrayEquals(new int[] { 101, 50, 40, 35, 30 }, table(first));
		// A score equal to the lowest entry (30) does not enter: the table is unchanged and the
		// ranking badge is hidden.
		ResultActivity notIn = result(30);
		assertEquals(View.INVISIBLE, notIn.findViewById(R.id.img_ranking).getVisibility());
		assertArrayEquals(new int[] { 101, 50, 40, 35, 30 }, table(first));
	}

	@Test
	public void resultButtonsReplayTopGamesStudioLineAndTweet() {
		ResultActivity result = result(42);
		// Buttons 800 to 804 are, in order: play again, back to top, app wall, studio web page and
		// LINE share.
		tap(result.findViewById(800));
		assertEquals(shakeTree.class.getName(), startedClass(result));
		tap(result.findViewById(801));
		assertEquals(TopActivity.class.getName(), startedClass(result));
		int walls = GameFeatAppController.shownCount;
		tap(result.findViewById(802));
		assertEquals(walls + 1, GameFeatAppController.shownCount);
		tap(result.findViewById(803));
		assertEquals(WebviewActivity.class.getName(), startedClass(result));
		tap(result.findViewById(804));
		String line = nextStarted(result).getDataString();
		assertTrue(line.startsWith("http://line.naver.jp/R/msg/text/?"));
		assertTrue(line.contains("42"));

		// The tweet button has no fixed id, so it is found by type among the root's children. Its
		// intent text must equal the shared result text for 42, and the tap must log an analytics
		// event.
		ViewGroup parent = (ViewGroup) result.findViewById(R.id.parent);
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChildAt(i) instanceof TwisterButtonView) {
				tap(parent.getChildAt(i));
			}
		}
		assertEquals(Common.getTwitterContentForResult(result, 42),
				nextStarted(result).getData().getQueryParameter("text"));
		assertTrue(hits().contains("event:Result/TwitterButton"));
	}

	@Test
	public void everyThirdResultShowsAnAdAndResetsTheCount() {
		// Ad counters are static, so the test compares them with their values at the start.
		int dialogs = AdController.dialogsShown;
		result(1);
		result(2);
		// Four seconds of main-looper time covers the 3-second delay of the Aid dialog, so a late
		// ad would still be counted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, Config.mBeadOptional.getShownCount());
		assertEquals(dialogs, AdController.dialogsShown);
		// The interval rises by one per result screen: after two screens it is 2 and no ad has
		// appeared.
		assertEquals(2, Common.getResultInterval());

		result(3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// Aid after 3 s or Bead at once, drawn at random
		assertEquals(1, Config.mBeadOptional.getShownCount() + AdController.dialogsShown - dialogs);
		// The third screen shows one of the two ads and resets the interval to 0, so the cycle
		// starts over.
		assertEquals(0, Common.getResultInterval());
	}

	@Test
	public void rankingShowsTheStoredScoresAndItsButtons() {
		RankingActivity fresh = start(RankingActivity.class);
		for (int id : new int[] { R.id.tv_number_first, R.id.tv_number_fifth }) {
			assertEquals("0", text(fresh, id));
		}
		Common.writeFileToInternal(fresh, "highScore.dat", new int[] { 50, 40, 30, 20, 10 });
		// A new screen is started because the table is read when the screen is created.
		RankingActivity ranking = start(RankingActivity.class);
		assertEquals("50", text(ranking, R.id.tv_number_first));
		assertEquals("30", text(ranking, R.id.tv_number_third));
		assertEquals("10", text(ranking, R.id.tv_number_fifth));

		int shown = ScoreCenter.getInstance().getShownCount();
		// Button 801 opens the online board; button 800 returns to the top screen and closes the
		// ranking screen.
		tap(ranking.findViewById(801));
		assertEquals(shown + 1, ScoreCenter.getInstance().getShownCount());
		tap(ranking.findViewById(800));
		assertEquals(TopActivity.class.getName(), startedClass(ranking));
		assertTrue(ranking.isFinishing());
	}

	@Test
	public void webPageLoadsTheStudioSite() {
		WebviewActivity web = start(WebviewActivity.class);
		ViewGroup content = (ViewGroup) web.findViewById(android.R.id.content);
		// The screen's WebView is the first child of its content frame, and Robolectric's shadow
		// records the URL it was told to load.
		WebView view = (WebView) content.getChildAt(0);
		assertEquals("http://studio.example/", shadowOf(view).getLastLoadedUrl());
	}
}
