/*
 * Checks the top screen and the screens it opens: which activity or intent each button starts, the
 * analytics events logged, the sound toggle's effect on the music player and on the saved setting,
 * and how the info and manual screens close on touch. Launching, tapping, touching and reading
 * started intents go through AppTestBase helpers.
 */
package jp.ixmevo.android.kinobori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import jp.ixmevo.android.kinobori.basecode.InfoActivity;
import jp.ixmevo.android.kinobori.basecode.ManualActivity;
import jp.ixmevo.android.kinobori.basecode.RankingActivity;
import jp.ixmevo.android.kinobori.basecode.TopActivity;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J3 top screen, J4 sound toggle, J5 tweet, J6 info, J7 manual, J8 review. */
public class TopScreenTest extends AppTestBase {

	@Test
	public void topStartsGameAndRankingAndStays() {
		TopActivity top = start(TopActivity.class);
		// The background must be a bitmap, which the test on closing an earlier top screen relies
		// on.
		assertTrue(top.findViewById(R.id.parent).getBackground() instanceof BitmapDrawable);

		// Start (800) and ranking (801) each log an analytics event, and the top screen stays open
		// under the screens they start.
		tap(top.findViewById(800));
		assertEquals(shakeTree.class.getName(), startedClass(top));
		assertTrue(hits().contains("event:Top/StartButton"));
		tap(top.findViewById(801));
		assertEquals(RankingActivity.class.getName(), startedClass(top));
		assertTrue(hits().contains("event:Top/RankingButton"));
		assertFalse(top.isFinishing());
	}

	@Test
	public void closingAnEarlierTopKeepsTheLaterOnesImages() {
		// Two top screens exist at once. Tearing down the earlier one must not recycle the bitmap
		// the later one still shows.
		ActivityController<TopActivity> first = Robolectric.buildActivity(TopActivity.class).setup();
		TopActivity second = start(TopActivity.class);
		first.pause().stop().destroy();
		BitmapDrawable background = (BitmapDrawable) second.findViewById(R.id.parent).getBackground();
		assertFalse(background.getBitmap().isRecycled());
	}

	@Test
	public void releaseOutsideAButtonDoesNothing() {
		TopActivity top = start(TopActivity.class);
		View startButton = top.findViewById(800);
		// The press starts inside the button and the lift comes 5 px past its right edge, which
		// must not count as a tap, so nothing starts.
		touch(startButton, MotionEvent.ACTION_DOWN, 1, 1);
		touch(startButton, MotionEvent.ACTION_UP, startButton.getWidth() + 5, 1);
		assertNull(nextStarted(top));
	}

	@Test
	public void soundButtonFlipsSavesAndMutesMusic() {
		// The music starts with the app, so the toggle's effect on the player can be checked.
		shakeApp app = startAppWithMusic();
		ActivityController<TopActivity> controller = Robolectric.buildActivity(TopActivity.class).setup();
		View sound = controller.get().findViewById(5);
		MediaPlayer music = music();

		// Muting sets the volume to 0 rather than stopping playback, and saves false under the
		// sound preference.
		tap(sound);
		assertFalse(Config.isSoundEnable);
		assertFalse(Common.GetPreferByBoolean(app, "sound"));
		assertEquals(0f, volume(music), 0f);
		assertTrue(music.isPlaying());

		// Pausing the top screen stops the music and resuming starts it again, even while muted.
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());

		tap(sound);
		assertTrue(Config.isSoundEnable);
		assertEquals(1f, volume(music), 0f);
		// A third tap mutes again, and rerunning the app's onCreate reloads the saved false, which
		// shows that the setting persists.
		tap(sound);
		app.onCreate();
		assertFalse(Config.isSoundEnable);
	}

	@Test
	public void twitterButtonTweetsTheTopText() {
		TopActivity top = start(TopActivity.class);
		// Button 1 opens a tweet page through a view intent whose text parameter is the top
		// screen's tweet text.
		tap(top.findViewById(1));
		Intent tweet = nextStarted(top);
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?"));
		assertEquals(Common.getTwitterContentForTop(top), tweet.getData().getQueryParameter("text"));
		assertTrue(hits().contains("event:Top/TwitterButton"));
	}

	@Test
	public void toolbarOpensInfoManualAndStorePage() {
		TopActivity top = start(TopActivity.class);
		// Toolbar buttons 2, 3 and 4 open the info screen, the manual and the game's store page.
		tap(top.findViewById(2));
		assertEquals(InfoActivity.class.getName(), startedClass(top));
		tap(top.findViewById(3));
		assertEquals(ManualActivity.class.getName(), startedClass(top));
		tap(top.findViewById(4));
		assertEquals(Uri.parse("market://details?id=jp.ixmevo.android.kinobori"), nextStarted(top).getData());
	}

	@Test
	public void infoLinksOpenTheBrowserAndATouchCloses() {
		start(TopActivity.class);
		InfoActivity info = start(InfoActivity.class);
		// The info text must not be empty, and each link opens its site through an intent.
		assertTrue(((TextView) info.findViewById(R.id.infoContent_tv)).getText().length() > 0);
		info.findViewById(R.id.url1).performClick();
		assertEquals("http://studio.example/", nextStarted(info).getDataString());
		info.findViewById(R.id.url2).performClick();
		assertEquals("http://www.studio-asia.example/", nextStarted(info).getDataString());

		// Any touch-down on the info screen closes it.
		touch(info.findViewById(R.id.parent), MotionEvent.ACTION_DOWN, 1, 1);
		assertTrue(info.isFinishing());
	}

	@Test
	public void manualClosesWhenTheFingerLifts() {
		start(TopActivity.class);
		ManualActivity manual = start(ManualActivity.class);
		View parent = manual.findViewById(R.id.parent);
		assertTrue(parent.getBackground() instanceof BitmapDrawable);
		// Mid-screen, clear of the ads
		float x = parent.getWidth() / 2f, y = parent.getHeight() / 2f;
		// The manual, unlike the info screen, ignores the press and closes only when the finger
		// lifts.
		touch(parent, MotionEvent.ACTION_DOWN, x, y);
		assertFalse(manual.isFinishing());
		touch(parent, MotionEvent.ACTION_UP, x, y);
		assertTrue(manual.isFinishing());
	}
}
