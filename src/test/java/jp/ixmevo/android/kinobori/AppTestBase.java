/*
 * Base for the app tests. It resets the app's static state before each test, starts activities
 * through Robolectric's full lifecycle and sends synthetic touch events. startAppWithMusic lets
 * every media source report a duration and records each created player, so music() can find the
 * background track. hits() reads what the tracker recorded.
 */
package jp.ixmevo.android.kinobori;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

import jp.ixmevo.android.kinobori.basecode.common.Config;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts screens the way the app does, under shakeApp, and taps them as a finger would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void freshProcess() {
		// The app's own statics outlive a test; a new process starts without them
		Config.ratioX = 0;
		Config.ratioY = 0;
		Config.sharedPref = null;
		Config.mBeadOptional = null;
	}

	/** Makes every track playable, then starts the app again so that its music is created. */
	protected shakeApp startAppWithMusic() {
		// Every data source reports a 1000 ms duration and no preparation delay, so that
		// MediaPlayer.create succeeds for any track.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		shakeApp app = (shakeApp) RuntimeEnvironment.getApplication();
		app.onCreate();
		return app;
	}

	protected MediaPlayer music() {
		// Keeps the last match, so when the app has started more than once the most recently
		// created player is returned.
		MediaPlayer last = null;
		for (MediaPlayer p : players) {
			if (shadowOf(p).getSourceResId() == R.raw.bg_demo) {
				last = p;
			}
		}
		return last;
	}

	protected static float volume(MediaPlayer p) {
		return shadowOf(p).getLeftVolume();
	}

	protected static <T extends Activity> T start(Class<T> cls) {
		// setup runs create, start, postCreate, resume and visible, so both initResource and
		// onResume have run.
		return Robolectric.buildActivity(cls).setup().get();
	}

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	protected static void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	protected static void tap(View v) {
		// Both events fall at (1, 1) within the view, inside any view at least 2 px square, so
		// ButtonView2Status sees a release inside its bounds.
		touch(v, MotionEvent.ACTION_DOWN, 1, 1);
		touch(v, MotionEvent.ACTION_UP, 1, 1);
	}

	protected static Intent nextStarted(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	protected static String startedClass(Activity a) {
		return nextStarted(a).getComponent().getClassName();
	}

	protected static List<String> hits() {
		return EasyTracker.getInstance(null).getHits();
	}
}
