/*
 * Drives the settings screen's two list preferences under Robolectric and checks what they store,
 * which rows their dialogs check, and that leaving the screen redraws placed widgets. rows opens a
 * preference's dialog with a click and idles the main looper so it shows. pick clicks a row in it
 * and idles again so the choice reaches the preference and is stored. checked builds a row through
 * the dialog's adapter and reads its check mark. Assertions read the app's default shared
 * preferences, the same store the screen writes to.
 */
package com.telrefen.analog.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final SharedPreferences preferences = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static PreferenceScreen open() {
		return Robolectric.buildActivity(PreferenceScreen.class).setup().get();
	}

	/** Opens and shows the dialog of the list preference with the given key and gives its rows. */
	private static ListView rows(PreferenceScreen activity, String key) {
		((ListPreference) activity.findPreference(key)).performClick(activity.getPreferenceScreen());
		shadowOf(Looper.getMainLooper()).idle();
		return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
	}

	/** Picks a row; the dialog closes, and tells its preference, on the main looper. */
	private static void pick(PreferenceScreen activity, String key, int row) {
		shadowOf(rows(activity, key)).performItemClick(row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean checked(ListView list, int row) {
		return ((CheckedTextView) list.getAdapter().getView(row, null, list)
				.findViewById(R.id.check)).isChecked();
	}

	@Test
	public void picksThemesAndBackRedrawsWidget() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		int id = widgets.createWidget(Widget.class, R.layout.widget1);
		PreferenceScreen activity = open();
		// Row 6 stores "7": as the asserts below show, the stored value is the row position plus
		// one.
		pick(activity, "clock_theme_dial", 6);
		// This key holds the background theme, since storing "3" here makes the widget show
		// pre_bg_3.
		pick(activity, "updates_interval", 2);
		assertEquals("7", preferences.getString("clock_theme_dial", null));
		assertEquals("3", preferences.getString("updates_interval", null));

		// Leaving the screen should finish it and redraw the widget created above with the stored
		// dial 7 and background 3, checked after the looper runs.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		WidgetTest.assertShows(widgets.getViewFor(id), R.drawable.pre_clock_7, R.drawable.pre_bg_3);
	}

	@Test
	public void checksOnlyTheStoredRow() {
		// "4" is the value of background row 3, while "11" is expected to match no clock row, so
		// none of those rows should be checked.
		preferences.edit().putString("updates_interval", "4").putString("clock_theme_dial", "11").commit();
		PreferenceScreen activity = open();
		ListView backgrounds = rows(activity, "updates_interval");
		// The second dialog becomes the latest, but the first ListView stays usable through its
		// own adapter.
		ListView clocks = rows(activity, "clock_theme_dial");
		for (int row = 0; row < 10; row++) {
			assertEquals(row == 3, checked(backgrounds, row));
			assertEquals(false, checked(clocks, row));
		}
	}
}
