/*
 * Shows the about screen: on creation it fills the activity with the about layout and nothing
 * more.
 */
package com.telrefen.analog.clock;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells what the app is.
 */
public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
