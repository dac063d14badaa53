/*
 * Checks the home-screen widget under Robolectric through the shadow widget manager: a new widget
 * shows the first dial and background, each widget follows themes stored in the default
 * preferences, and tapping the clock opens settings for that widget. assertShows, which
 * SettingsTest also uses, compares the drawable resources the clock view was built from.
 */
package com.telrefen.analog.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	/** Checks the widget's clock shows the given dial on the given background. */
	static void assertShows(View clock, int dial, int background) {
		// The dial is read by reflection from the clock view's private field mDial, so renaming
		// that field breaks this check.
		Drawable dialDrawable = ReflectionHelpers.getField(clock, "mDial");
		assertEquals(dial, shadowOf(dialDrawable).getCreatedFromResId());
		// The background's shadow records which resource created it, and that is compared with the
		// expected background id.
		assertEquals(background, shadowOf(clock.getBackground()).getCreatedFromResId());
	}

	@Test
	public void newWidgetShowsFirstThemes() {
		int id = widgets.createWidget(Widget.class, R.layout.widget1);
		// With nothing stored, the defaults map to pre_clock_1 and pre_bg_1.
		assertShows(widgets.getViewFor(id), R.drawable.pre_clock_1, R.drawable.pre_bg_1);
	}

	@Test
	public void everyWidgetShowsStoredThemes() {
		// The preferences are committed before any widget exists, because the widgets read them
		// when they are created.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("clock_theme_dial", "7").putString("updates_interval", "3").commit();
		// Two widgets are created to show that each one gets the stored themes, not only the
		// first.
		for (int id : widgets.createWidgets(Widget.class, R.layout.widget1, 2)) {
			assertShows(widgets.getViewFor(id), R.drawable.pre_clock_7, R.drawable.pre_bg_3);
		}
	}

	@Test
	public void tapOpensSettings() {
		int id = widgets.createWidget(Widget.class, R.layout.widget1);
		widgets.getViewFor(id).findViewById(R.id.AnalogClock).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(PreferenceScreen.class.getName(), started.getComponent().getClassName());
		assertEquals(Widget.WIDGET_SETTINGS_ACTION, started.getAction());
		// The intent carries the tapped widget's own id under widgetID, and the -1 default makes a
		// missing extra fail this check.
		assertEquals(id, started.getIntExtra("widgetID", -1));
	}
}
