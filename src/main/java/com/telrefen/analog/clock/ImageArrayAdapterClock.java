/*
 * Builds picker rows from the listitem_clock layout: each row shows the drawable at its position
 * beside its entry text and checks only the row at selectedIndex.
 */
package com.telrefen.analog.clock;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

public class ImageArrayAdapterClock extends ArrayAdapter<CharSequence> {
	private int index = 0;
	private int[] resourceIds = null;

	public ImageArrayAdapterClock(Context context, int textViewResourceId,
			CharSequence[] items, int[] resourceIds, int selectedIndex) {
		super(context, textViewResourceId, items);
		this.index = selectedIndex;
		this.resourceIds = resourceIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getContext() must be an Activity for this cast to succeed.
		LayoutInflater inflater = ((Activity) getContext())
				.getLayoutInflater();
		// convertView is ignored, so every call inflates a new row and no checked state carries
		// over between positions.
		View view = inflater.inflate(R.layout.listitem_clock, parent, false);
		ImageView image = view.findViewById(R.id.image);
		image.setImageResource(resourceIds[position]);
		CheckedTextView check = view.findViewById(R.id.check);
		check.setText(getItem(position));
		if (position == index) {
			check.setChecked(true);
		}

		return view;
	}
}
