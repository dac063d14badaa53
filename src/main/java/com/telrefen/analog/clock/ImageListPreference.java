package com.telrefen.analog.clock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * Background theme list whose rows show the background previews.
 */
public class ImageListPreference extends ListPreference {
	private int[] resourceIds = null;

	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Ten previews indexed by entry position, so the entries list may hold at most ten items.
		resourceIds = new int[] { R.drawable.pre_bg_1, R.drawable.pre_bg_2,
				R.drawable.pre_bg_3, R.drawable.pre_bg_4, R.drawable.pre_bg_5,
				R.drawable.pre_bg_6, R.drawable.pre_bg_7, R.drawable.pre_bg_8,
				R.drawable.pre_bg_9, R.drawable.pre_bg_10 };
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		SharedPreferences preferences = getSharedPreferences();
		String defaultValue = "1";

		// A stored value missing from the entry values gives index -1, and no row is checked.
		String selectedValue = preferences.getString(getKey(), defaultValue);
		int selectedIndex = findIndexOfValue(selectedValue);
		builder.setAdapter(new ImageArrayAdapter(getContext(),
				R.layout.listitem, getEntries(), resourceIds, selectedIndex),
				this);
		super.onPrepareDialogBuilder(builder);
	}
}
