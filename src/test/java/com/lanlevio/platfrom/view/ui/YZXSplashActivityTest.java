/*
 * Robolectric tests of YZXSplashActivity, run through a subclass that counts onMfSplashStop calls
 * and opens a plain Activity as the game. Each case writes one manifest boolean into the shadow
 * package info before it builds and creates the activity. The checks cover the splash image per
 * orientation, a single stop after the main looper idles, skipping or withholding the splash, and
 * when startGameActivity finishes the splash.
 */
package com.lanlevio.platfrom.view.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;

import com.lanlevio.platfrom.utils.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YZXSplashActivityTest {
	// A game's splash, as the README's example makes it.
	public static class Splash extends YZXSplashActivity {
		int stops;

		@Override
		public void onMfSplashStop() {
			stops++;
			startGameActivity(Activity.class.getName());
		}
	}

	private Splash create(String key, boolean value) {
		Bundle metaData = new Bundle();
		metaData.putBoolean(key, value);
		var app = RuntimeEnvironment.getApplication();
		// Replacing the whole bundle means only the given key is set, and the other flag stays
		// unset.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		return Robolectric.buildActivity(Splash.class).create().get();
	}

	private ImageView spl(Splash splash) {
		return splash.findViewById(splash.getResources().getIdentifier("spl", "id", splash.getPackageName()));
	}

	private void assertShows(String drawable, Splash splash) {
		assertEquals(ResourceUtil.getDrawableId(splash, drawable),
				shadowOf(spl(splash).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void showsSplashThenStopsOnceAfterFade() {
		Splash splash = create("mf_skip_splash", false);
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertShows("splash_p", splash);
		assertEquals(0, splash.stops);
		// Idling the main looper runs pending posted work, such as the fade's completion, which
		// must give exactly one stop.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, splash.stops);
		// The landscape qualifier applies to activities created after it, so a fresh splash must
		// show splash_l.
		RuntimeEnvironment.setQualifiers("land");
		assertShows("splash_l", create("mf_skip_splash", false));
	}

	@Test
	public void channelSkipsOrWithholdsTheSplash() {
		assertEquals(1, create("mf_skip_splash", true).stops);
		Splash withheld = create("mf_show_splash", false);
		assertEquals(0, withheld.stops);
		assertNull(spl(withheld).getDrawable());
	}

	@Test
	public void startGameActivityOpensTheGameOrStaysOpen() {
		Splash splash = create("mf_show_splash", false);
		// An unknown class name must leave the splash open rather than finishing it.
		splash.startGameActivity("no.such.Game");
		assertFalse(splash.isFinishing());
		splash.startGameActivity(Activity.class.getName());
		assertTrue(splash.isFinishing());
		assertEquals(Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
