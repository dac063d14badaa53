/*
 * Answers whether the device has a connected network by reading the active network from the system
 * connectivity service, which any passed activity can reach.
 */
package com.telrefen.analog.clock;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtil {

	/**
	 * True when the device has an active, connected network.
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable instead of throwing.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
