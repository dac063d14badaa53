/*
 * Draws the analog clock home-screen widget from two stored numeric choices, a background theme
 * and a clock theme, each expected in 1 to 10. Together they select one of 100 prebuilt layouts.
 * onUpdate picks the layout, then applies it to every instance of this provider, with a tap action
 * that opens the settings screen for that widget id. onReceive also catches the settings screen's
 * PreferencesUpdated broadcast and reruns onUpdate, so saved choices show without waiting for the
 * system's next update. The remaining lifecycle callbacks only defer to the base class.
 */
package com.telrefen.analog.clock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class Widget extends AppWidgetProvider {

	public static String WIDGET_RECEIVER_ACTION = "WidgetActionReceiver";
	public static String WIDGET_SETTINGS_ACTION = "SettingsForWidget";

	/**
	 * Set on each onUpdate, it keeps the last layout chosen, which is widget1 when the pair
	 * matches no branch.
	 */
	int layoutId = 0;

	@Override
	public void onUpdate(final Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// The value under updates_interval drives the outer branch below and the clock_theme_dial
		// value the inner one; both fall back to "-1" when unset.
		String backgroundTheme = sharedPrefs.getString("updates_interval", "-1");
		String clockTheme = sharedPrefs.getString("clock_theme_dial", "-1");
		Log.i("Preds", backgroundTheme);
		// parseInt throws NumberFormatException for a non-numeric stored string; "-1" parses and
		// matches no branch.
		int s = Integer.parseInt(backgroundTheme);
		int s1 = Integer.parseInt(clockTheme);

		Log.d("Debugg_AppWidget", "Onupdate");
		// The default for any pair outside 1..10, such as the -1 fallback, so a layout is always
		// set.
		layoutId = R.layout.widget1;

		// Background 1 uses the bare clock number: clock theme 3 gives widget3, and clock theme 10
		// gives widgetz10.
		if (s == 1) {
			// The inner tests are separate ifs, but each compares s1 with a different number, so
			// at most one of them assigns.
			if (s1 == 1) {
				layoutId = R.layout.widget1;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget2;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget3;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget4;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget5;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget6;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget7;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget8;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget9;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz10;
			}
		}
		// From background 2 on, the background number is appended: s=2 with s1=4 gives widget42,
		// and s1=10 gives widgetz102.
		if (s == 2) {
			if (s1 == 1) {
				layoutId = R.layout.widget12;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget22;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget32;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget42;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget52;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget62;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget72;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget82;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget92;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz102;
			}
		}
		// Background 3 follows the same pattern; for example, clock theme 7 selects widget73.
		if (s == 3) {
			if (s1 == 1) {
				layoutId = R.layout.widget13;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget23;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget33;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget43;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget53;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget63;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget73;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget83;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget93;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz103;
			}
		}
		if (s == 4) {
			if (s1 == 1) {
				layoutId = R.layout.widget14;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget24;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget34;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget44;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget54;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget64;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget74;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget84;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget94;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz104;
			}
		}
		if (s == 5) {
			if (s1 == 1) {
				layoutId = R.layout.widget15;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget25;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget35;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget45;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget55;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget65;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget75;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget85;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget95;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz105;
			}
		}
		if (s == 6) {
			if (s1 == 1) {
				layoutId = R.layout.widget16;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget26;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget36;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget46;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget56;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget66;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget76;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget86;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget96;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz106;
			}
		}
		if (s == 7) {
			if (s1 == 1) {
				layoutId = R.layout.widget17;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget27;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget37;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget47;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget57;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget67;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget77;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget87;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget97;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz107;
			}
		}
		if (s == 8) {
			if (s1 == 1) {
				layoutId = R.layout.widget18;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget28;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget38;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget48;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget58;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget68;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget78;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget88;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget98;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz108;
			}
		}
		if (s == 9) {
			if (s1 == 1) {
				layoutId = R.layout.widget19;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget29;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget39;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget49;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget59;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget69;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget79;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget89;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget99;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz109;
			}
		}
		// Background 10 appends two digits, so clock theme 5 gives widget510 and clock theme 10
		// gives widgetz1010.
		if (s == 10) {
			if (s1 == 1) {
				layoutId = R.layout.widget110;
			}
			if (s1 == 2) {
				layoutId = R.layout.widget210;
			}
			if (s1 == 3) {
				layoutId = R.layout.widget310;
			}
			if (s1 == 4) {
				layoutId = R.layout.widget410;
			}
			if (s1 == 5) {
				layoutId = R.layout.widget510;
			}
			if (s1 == 6) {
				layoutId = R.layout.widget610;
			}
			if (s1 == 7) {
				layoutId = R.layout.widget710;
			}
			if (s1 == 8) {
				layoutId = R.layout.widget810;
			}
			if (s1 == 9) {
				layoutId = R.layout.widget910;
			}
			if (s1 == 10) {
				layoutId = R.layout.widgetz1010;
			}
		}

		// One RemoteViews built from the chosen layout serves every instance, so all the widgets
		// show the same themes.
		RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

		ComponentName thisWidget = new ComponentName(context, Widget.class);
		// The appWidgetIds argument is ignored and every placed instance is updated, which is why
		// a call with a single or invalid id still redraws them all.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		for (int widgetID : allWidgetIds) {

			// Each tap intent carries the instance's id under widgetID, which PreferenceScreen
			// reads back and returns in its broadcast.
			Intent settingsIntent = new Intent(context, PreferenceScreen.class);
			settingsIntent.setAction(WIDGET_SETTINGS_ACTION);
			settingsIntent.putExtra("widgetID", widgetID);
			Log.i("SDjsWidgetInitial", widgetID + "-->" + allWidgetIds.length);
			// Tapping the view with id AnalogClock launches the settings activity through this
			// pending intent.
			views.setOnClickPendingIntent(R.id.AnalogClock,
					PendingIntent.getActivity(context, 0, settingsIntent, 0));
			// Pushes the views, with the tap action just set, to this instance.
			appWidgetManager.updateAppWidget(widgetID, views);
		}
		
		// The base class receives the full id list rather than the original argument.
		super.onUpdate(context, appWidgetManager, allWidgetIds);

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Sent by PreferenceScreen on back press. The widget id defaults to INVALID_APPWIDGET_ID,
		// but onUpdate redraws every instance anyway.
		if ("PreferencesUpdated".equals(intent.getAction())) {
			AppWidgetManager appWidgetManager = AppWidgetManager
					.getInstance(context);
			int widgetID = intent.getIntExtra("widgetID",
					AppWidgetManager.INVALID_APPWIDGET_ID);
			Log.i("SDjsWidget123", widgetID + "");

			// Calling onUpdate directly redraws at once, rather than waiting for a system update
			// broadcast.
			onUpdate(context, appWidgetManager, new int[] { widgetID });
		}
		// The intent is still passed on, so the base class can dispatch the standard widget
		// broadcasts, such as the system update, to onUpdate and the other callbacks.
		super.onReceive(context, intent);

	}

	/**
	 * These three lifecycle callbacks add nothing to the base class; this provider keeps no
	 * per-instance data to set up or remove.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

	}

	@Override
	public void onDisabled(Context context) {

		super.onDisabled(context);
	}

}
