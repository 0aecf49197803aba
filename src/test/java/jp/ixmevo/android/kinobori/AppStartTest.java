/*
 * Covers app start. The splash screen has a bitmap background, keeps its two children hidden,
 * ignores Back and hands over to the top screen after about five seconds. The application's music
 * loops at full volume and plays at volume 0 when the saved sound preference is off.
 */
package jp.ixmevo.android.kinobori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import jp.ixmevo.android.kinobori.basecode.SplashActivity;
import jp.ixmevo.android.kinobori.basecode.TopActivity;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1 music at start, J2 splash. */
public class AppStartTest extends AppTestBase {

	@Test
	public void launcherShowsSplashThenOpensTopAfterFiveSeconds() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof shakeApp);
		SplashActivity splash = start(SplashActivity.class);
		assertTrue(splash.findViewById(R.id.parent).getBackground() instanceof BitmapDrawable);

		// No start after 4900 ms but a start 200 ms later places the delay above 4.9 s and no
		// later than 5.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertNull(nextStarted(splash));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(TopActivity.class.getName(), startedClass(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashShowsNoAdsAndSwallowsBack() {
		SplashActivity splash = start(SplashActivity.class);
		ViewGroup parent = (ViewGroup) splash.findViewById(R.id.parent);
		for (int i = 0; i < parent.getChildCount(); i++) {
			assertEquals(View.GONE, parent.getChildAt(i).getVisibility());
		}
		// Fixing the count at two means the visibility loop above cannot pass on an empty parent.
		assertEquals(2, parent.getChildCount());

		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(splash.isFinishing());
	}

	@Test
	public void appPlaysLoopedMusicSilentWhileSoundIsSavedOff() {
		shakeApp app = startAppWithMusic();
		assertTrue(Config.isSoundEnable);
		MediaPlayer music = music();
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
		assertEquals(1f, volume(music), 0f);

		Common.SetPreferByBoolean(app, "sound", false);
		// Running onCreate again reads the saved preference anew, and music() then returns the
		// newest player for the track.
		app.onCreate();
		assertFalse(Config.isSoundEnable);
		assertTrue(music().isPlaying());
		assertEquals(0f, volume(music()), 0f);
	}
}
