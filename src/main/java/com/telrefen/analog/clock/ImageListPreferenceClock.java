/*
 * Turns a ListPreference into a picker whose dialog rows show one of ten clock preview drawables
 * beside each entry, with the entry matching the stored value checked.
 */
package com.telrefen.analog.clock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class ImageListPreferenceClock extends ListPreference {
	private int[] resourceIds = null;

	public ImageListPreferenceClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Entry n, counting from 0, shows pre_clock_(n+1), so the entries may number at most ten.
		resourceIds = new int[] { R.drawable.pre_clock_1,
				R.drawable.pre_clock_2, R.drawable.pre_clock_3,
				R.drawable.pre_clock_4, R.drawable.pre_clock_5,
				R.drawable.pre_clock_6, R.drawable.pre_clock_7,
				R.drawable.pre_clock_8, R.drawable.pre_clock_9,
				R.drawable.pre_clock_10 };
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		SharedPreferences preferences = getSharedPreferences();
		String defaultValue = "1";

		String selectedValue = preferences.getString(getKey(), defaultValue);
		// If the stored value is not among the entry values this returns -1, and no row is
		// checked.
		int selectedIndex = findIndexOfValue(selectedValue);
		builder.setAdapter(new ImageArrayAdapterClock(getContext(),
				R.layout.listitem_clock, getEntries(), resourceIds,
				selectedIndex), this);
		// The base implementation still runs afterwards on the same builder.
		super.onPrepareDialogBuilder(builder);
	}
}
