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

/**
 * Home-screen clock whose layout is picked from two stored preferences. Every instance shows the
 * same layout.
 */
public class Widget extends AppWidgetProvider {

	public static String WIDGET_RECEIVER_ACTION = "WidgetActionReceiver";
	public static String WIDGET_SETTINGS_ACTION = "SettingsForWidget";

	int layoutId = 0;

	@Override
	public void onUpdate(final Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// "updates_interval" selects the outer group and "clock_theme_dial" the layout within it.
		// Both are stored as strings, and only 1 to 10 select a layout.
		String backgroundTheme = sharedPrefs.getString("updates_interval", "-1");
		String clockTheme = sharedPrefs.getString("clock_theme_dial", "-1");
		Log.i("Preds", backgroundTheme);
		// A missing key gives -1, which matches no branch and leaves widget1. A non-numeric value
		// throws NumberFormatException out of onUpdate.
		int background = Integer.parseInt(backgroundTheme);
		int dial = Integer.parseInt(clockTheme);

		Log.d("Debugg_AppWidget", "Onupdate");
		// Reset on every call, so any unmatched value falls back to widget1 instead of keeping the
		// last layout.
		layoutId = R.layout.widget1;

		// Names follow widget{dial}{background}, where background 1 adds no suffix and dial 10 uses
		// widgetz10. For example, background 3 with dial 7 gives widget73, and background 10 with
		// dial 10 gives widgetz1010.
		if (background == 1) {
			if (dial == 1) {
				layoutId = R.layout.widget1;
			}
			if (dial == 2) {
				layoutId = R.layout.widget2;
			}
			if (dial == 3) {
				layoutId = R.layout.widget3;
			}
			if (dial == 4) {
				layoutId = R.layout.widget4;
			}
			if (dial == 5) {
				layoutId = R.layout.widget5;
			}
			if (dial == 6) {
				layoutId = R.layout.widget6;
			}
			if (dial == 7) {
				layoutId = R.layout.widget7;
			}
			if (dial == 8) {
				layoutId = R.layout.widget8;
			}
			if (dial == 9) {
				layoutId = R.layout.widget9;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz10;
			}
		}
		if (background == 2) {
			if (dial == 1) {
				layoutId = R.layout.widget12;
			}
			if (dial == 2) {
				layoutId = R.layout.widget22;
			}
			if (dial == 3) {
				layoutId = R.layout.widget32;
			}
			if (dial == 4) {
				layoutId = R.layout.widget42;
			}
			if (dial == 5) {
				layoutId = R.layout.widget52;
			}
			if (dial == 6) {
				layoutId = R.layout.widget62;
			}
			if (dial == 7) {
				layoutId = R.layout.widget72;
			}
			if (dial == 8) {
				layoutId = R.layout.widget82;
			}
			if (dial == 9) {
				layoutId = R.layout.widget92;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz102;
			}
		}
		if (background == 3) {
			if (dial == 1) {
				layoutId = R.layout.widget13;
			}
			if (dial == 2) {
				layoutId = R.layout.widget23;
			}
			if (dial == 3) {
				layoutId = R.layout.widget33;
			}
			if (dial == 4) {
				layoutId = R.layout.widget43;
			}
			if (dial == 5) {
				layoutId = R.layout.widget53;
			}
			if (dial == 6) {
				layoutId = R.layout.widget63;
			}
			if (dial == 7) {
				layoutId = R.layout.widget73;
			}
			if (dial == 8) {
				layoutId = R.layout.widget83;
			}
			if (dial == 9) {
				layoutId = R.layout.widget93;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz103;
			}
		}
		if (background == 4) {
			if (dial == 1) {
				layoutId = R.layout.widget14;
			}
			if (dial == 2) {
				layoutId = R.layout.widget24;
			}
			if (dial == 3) {
				layoutId = R.layout.widget34;
			}
			if (dial == 4) {
				layoutId = R.layout.widget44;
			}
			if (dial == 5) {
				layoutId = R.layout.widget54;
			}
			if (dial == 6) {
				layoutId = R.layout.widget64;
			}
			if (dial == 7) {
				layoutId = R.layout.widget74;
			}
			if (dial == 8) {
				layoutId = R.layout.widget84;
			}
			if (dial == 9) {
				layoutId = R.layout.widget94;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz104;
			}
		}
		if (background == 5) {
			if (dial == 1) {
				layoutId = R.layout.widget15;
			}
			if (dial == 2) {
				layoutId = R.layout.widget25;
			}
			if (dial == 3) {
				layoutId = R.layout.widget35;
			}
			if (dial == 4) {
				layoutId = R.layout.widget45;
			}
			if (dial == 5) {
				layoutId = R.layout.widget55;
			}
			if (dial == 6) {
				layoutId = R.layout.widget65;
			}
			if (dial == 7) {
				layoutId = R.layout.widget75;
			}
			if (dial == 8) {
				layoutId = R.layout.widget85;
			}
			if (dial == 9) {
				layoutId = R.layout.widget95;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz105;
			}
		}
		if (background == 6) {
			if (dial == 1) {
				layoutId = R.layout.widget16;
			}
			if (dial == 2) {
				layoutId = R.layout.widget26;
			}
			if (dial == 3) {
				layoutId = R.layout.widget36;
			}
			if (dial == 4) {
				layoutId = R.layout.widget46;
			}
			if (dial == 5) {
				layoutId = R.layout.widget56;
			}
			if (dial == 6) {
				layoutId = R.layout.widget66;
			}
			if (dial == 7) {
				layoutId = R.layout.widget76;
			}
			if (dial == 8) {
				layoutId = R.layout.widget86;
			}
			if (dial == 9) {
				layoutId = R.layout.widget96;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz106;
			}
		}
		if (background == 7) {
			if (dial == 1) {
				layoutId = R.layout.widget17;
			}
			if (dial == 2) {
				layoutId = R.layout.widget27;
			}
			if (dial == 3) {
				layoutId = R.layout.widget37;
			}
			if (dial == 4) {
				layoutId = R.layout.widget47;
			}
			if (dial == 5) {
				layoutId = R.layout.widget57;
			}
			if (dial == 6) {
				layoutId = R.layout.widget67;
			}
			if (dial == 7) {
				layoutId = R.layout.widget77;
			}
			if (dial == 8) {
				layoutId = R.layout.widget87;
			}
			if (dial == 9) {
				layoutId = R.layout.widget97;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz107;
			}
		}
		if (background == 8) {
			if (dial == 1) {
				layoutId = R.layout.widget18;
			}
			if (dial == 2) {
				layoutId = R.layout.widget28;
			}
			if (dial == 3) {
				layoutId = R.layout.widget38;
			}
			if (dial == 4) {
				layoutId = R.layout.widget48;
			}
			if (dial == 5) {
				layoutId = R.layout.widget58;
			}
			if (dial == 6) {
				layoutId = R.layout.widget68;
			}
			if (dial == 7) {
				layoutId = R.layout.widget78;
			}
			if (dial == 8) {
				layoutId = R.layout.widget88;
			}
			if (dial == 9) {
				layoutId = R.layout.widget98;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz108;
			}
		}
		if (background == 9) {
			if (dial == 1) {
				layoutId = R.layout.widget19;
			}
			if (dial == 2) {
				layoutId = R.layout.widget29;
			}
			if (dial == 3) {
				layoutId = R.layout.widget39;
			}
			if (dial == 4) {
				layoutId = R.layout.widget49;
			}
			if (dial == 5) {
				layoutId = R.layout.widget59;
			}
			if (dial == 6) {
				layoutId = R.layout.widget69;
			}
			if (dial == 7) {
				layoutId = R.layout.widget79;
			}
			if (dial == 8) {
				layoutId = R.layout.widget89;
			}
			if (dial == 9) {
				layoutId = R.layout.widget99;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz109;
			}
		}
		if (background == 10) {
			if (dial == 1) {
				layoutId = R.layout.widget110;
			}
			if (dial == 2) {
				layoutId = R.layout.widget210;
			}
			if (dial == 3) {
				layoutId = R.layout.widget310;
			}
			if (dial == 4) {
				layoutId = R.layout.widget410;
			}
			if (dial == 5) {
				layoutId = R.layout.widget510;
			}
			if (dial == 6) {
				layoutId = R.layout.widget610;
			}
			if (dial == 7) {
				layoutId = R.layout.widget710;
			}
			if (dial == 8) {
				layoutId = R.layout.widget810;
			}
			if (dial == 9) {
				layoutId = R.layout.widget910;
			}
			if (dial == 10) {
				layoutId = R.layout.widgetz1010;
			}
		}

		// One RemoteViews is built and applied to every instance, since the preferences are not
		// stored per widget.
		RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

		ComponentName thisWidget = new ComponentName(context, Widget.class);
		// The appWidgetIds argument is ignored. All instances of this provider are updated,
		// including when onReceive passes a single id.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		for (int widgetID : allWidgetIds) {

			Intent settingsIntent = new Intent(context, PreferenceScreen.class);
			settingsIntent.setAction(WIDGET_SETTINGS_ACTION);
			// The settings screen sends this id back in its PreferencesUpdated broadcast.
			settingsIntent.putExtra("widgetID", widgetID);
			Log.i("SDjsWidgetInitial", widgetID + "-->" + allWidgetIds.length);
			views.setOnClickPendingIntent(R.id.AnalogClock,
					PendingIntent.getActivity(context, 0, settingsIntent, 0));
			appWidgetManager.updateAppWidget(widgetID, views);
		}
		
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

			onUpdate(context, appWidgetManager, new int[] { widgetID });
		}
		// Still runs for every action, so the standard update, delete, enable and disable dispatch
		// keeps working.
		super.onReceive(context, intent);

	}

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
