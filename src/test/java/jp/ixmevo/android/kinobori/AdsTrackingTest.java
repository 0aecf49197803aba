/*
 * Runs real screens under Robolectric and checks that the icon and banner ads sit at the top or
 * bottom of the parent depending on the screen, and that the game hides the icons. It also checks
 * that both ads run after resume and stop on pause, that icons stay idle while there is no
 * network, and that views and taps reach the tracker. Helpers find ad views among the children of
 * the parent layout and read their RelativeLayout rules.
 */
package jp.ixmevo.android.kinobori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.ixmevo.android.kinobori.basecode.RankingActivity;
import jp.ixmevo.android.kinobori.basecode.TopActivity;
import jp.ixmevo.android.kinobori.basecode.view.IconAds;
import jp.ixmevo.android.kinobori.basecode.view.NormalAds;
import jp.maru.mrd.IconCell;
import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J15 ads, J16 tracking. */
public class AdsTrackingTest extends AppTestBase {

	/**
	 * Looks only at direct children and returns the first view of the type, or null, so a nested
	 * ad view is not found.
	 */
	private static <T extends View> T child(Activity a, Class<T> type) {
		ViewGroup parent = (ViewGroup) a.findViewById(R.id.parent);
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (type.isInstance(parent.getChildAt(i))) {
				return type.cast(parent.getChildAt(i));
			}
		}
		return null;
	}

	private static int rule(View v, int verb) {
		// A rule that is set holds a nonzero value in getRules, which is why the tests compare
		// against 0.
		return ((RelativeLayout.LayoutParams) v.getLayoutParams()).getRules()[verb];
	}

	private static boolean iconsLoading(Activity a) {
		// Expects the icon ad's first child to be the IconCell.
		return ((IconCell) child(a, IconAds.class).getChildAt(0)).getIconLoader().isLoading();
	}

	private static boolean bannerRotating(Activity a) {
		return ((AdfurikunLayout) child(a, NormalAds.class).getChildAt(0)).isRotating();
	}

	@Test
	public void adsSitPerScreenAndTheGameHidesIcons() {
		TopActivity top = start(TopActivity.class);
		assertTrue(rule(child(top, IconAds.class), RelativeLayout.ALIGN_PARENT_TOP) != 0);
		assertTrue(rule(child(top, NormalAds.class), RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);

		RankingActivity ranking = start(RankingActivity.class);
		assertTrue(rule(child(ranking, IconAds.class), RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);
		assertTrue(rule(child(ranking, NormalAds.class), RelativeLayout.ALIGN_PARENT_TOP) != 0);

		shakeTree game = start(shakeTree.class);
		assertEquals(View.GONE, child(game, IconAds.class).getVisibility());
		assertEquals(View.VISIBLE, child(game, NormalAds.class).getVisibility());
	}

	@Test
	public void adsLoadOnResumeWhileConnectedAndStopOnPause() {
		ActivityController<TopActivity> controller = Robolectric.buildActivity(TopActivity.class).setup();
		assertTrue(iconsLoading(controller.get()));
		assertTrue(bannerRotating(controller.get()));
		controller.pause();
		assertFalse(iconsLoading(controller.get()));
		assertFalse(bannerRotating(controller.get()));

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network ConnectionDetector reports false, and the resume that follows
		// must leave the icons idle.
		shadowOf(cm).setActiveNetworkInfo(null);
		controller.resume();
		assertFalse(iconsLoading(controller.get()));
	}

	@Test
	public void screenStartsAndTapsAreTracked() {
		RankingActivity ranking = start(RankingActivity.class);
		assertEquals("view:Ranking", hits().get(hits().size() - 1));
		// Id 800 is reused per screen: on this screen the assertion expects the back button's
		// event.
		tap(ranking.findViewById(800));
		assertTrue(hits().contains("event:Ranking/BackButton"));
	}
}
