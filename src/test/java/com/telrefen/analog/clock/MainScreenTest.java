/*
 * Checks the main screen under Robolectric: its instruction text, the banner's visibility with and
 * without a network, and the About button's path to the About screen. Each test builds a fresh
 * activity with open, which runs it to resumed. text reads a view that must be a TextView.
 */
package com.telrefen.analog.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private static MainScreen open() {
		return Robolectric.buildActivity(MainScreen.class).setup().get();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void showsInstructionsAndBanner() {
		MainScreen activity = open();
		assertTrue(text(activity.findViewById(R.id.textView1)).contains("Select background theme."));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void hidesBannerWithoutNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes AppUtil.isNetworkAvailable false, and the test expects the
		// banner to be GONE then.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals(View.GONE, open().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void aboutOpensOnceTheAdFails() {
		MainScreen activity = open();
		activity.findViewById(R.id.btnAbout).performClick();
		// Right after the click nothing has started yet: InterstitialAd.loadAd posts its failure
		// callback to the main looper, so the About start must wait for that looper to run.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Idling runs the posted failure, and the test expects About to start only after it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(About.class.getName(), started.getComponent().getClassName());
		About about = Robolectric.buildActivity(About.class, started).setup().get();
		// The first child of the content frame is the root of the about layout, and it must be a
		// TextView for text to read it.
		View content = ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text(content).contains("analog clock widget"));
	}

	@Test
	public void plainInterstitialStartsNothing() {
		MainScreen activity = open();
		AdUtil.displayInterstitial(activity);
		shadowOf(Looper.getMainLooper()).idle();
		// A failed load started this way opens nothing, so the About start seen above comes from
		// the button's path and not from every failed interstitial.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
