/*
 * Hosts the widget's settings, loaded from the preference XML, under a banner ad. On back press it
 * broadcasts to the widget provider so the widgets are redrawn with the new choices.
 */
package com.telrefen.analog.clock;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.ListView;

public class PreferenceScreen extends PreferenceActivity {
	ListView listView;
	int widgetId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This should be called before adding content to this view.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		AdUtil.loadBanner(this, findViewById(R.id.adView));

		listView = findViewById(android.R.id.list);

		// Added after setContentView so the preferences fill the layout's android list view.
		addPreferencesFromResource(R.xml.preference);
		// INVALID_APPWIDGET_ID is used when the launching intent carries no widgetID extra.
		widgetId = getIntent().getIntExtra("widgetID",
				AppWidgetManager.INVALID_APPWIDGET_ID);
		Log.i("SDjsSetting", widgetId + "");

	}

	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		Intent updateIntent = new Intent(getApplication(), Widget.class);
		updateIntent.setAction("PreferencesUpdated");
		updateIntent.putExtra("widgetID", widgetId);
		// The explicit target class delivers this custom action to Widget.onReceive.
		sendBroadcast(updateIntent);
		// finish() takes the place of the default back handling, closing the screen after the
		// broadcast.
		this.finish();
	}
}
