/*
 * Shows the app's start screen: a banner ad, fixed instructions for adding the clock widget, and
 * an About button that shows an interstitial ad before opening the About screen.
 */
package com.telrefen.analog.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainScreen extends Activity {
	/**
	 * Help text built from literals; the newlines and rows of equals signs act as headings in a
	 * plain TextView.
	 */
	String instructionsText = "Instructions\n========================\n"
			+ "Please add This Widget to your home screen with the general method below:"
			+ "\nPress Home button to show the home screen. Tap and hold your finger on any available space"
			+ ", select Widgets"
			+ " -> " + "Exo Clock Widget." + "\n\n" + "How to use:"
			+ "\n========================\n"
			+ "Tap on clock widget to open Widget Configuration. "
			+ "Select clock theme. Select background theme.";
	TextView instructionsView;
	Button aboutButton;

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen);
		// Passes this activity as the context, which loadBanner needs because it casts to
		// Activity.
		AdUtil.loadBanner(this, findViewById(R.id.adView));

		instructionsView = findViewById(R.id.textView1);

		instructionsView.setText(instructionsText);

		aboutButton = findViewById(R.id.btnAbout);

		aboutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				// The About screen also opens if the ad fails to load.
				AdUtil.displayInterstitialThenStart(new Intent(MainScreen.this,
						About.class), MainScreen.this);
				// Show an Ad & start activity when Ad closed

			}
		});

	}

}
