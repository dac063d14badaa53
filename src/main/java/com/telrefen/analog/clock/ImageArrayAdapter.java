/*
 * Builds list rows that pair an image resource with a text entry and pre-check the row at the
 * selected index, inflating a fresh listitem view for each position.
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

public class ImageArrayAdapter extends ArrayAdapter<CharSequence> {
	private int index = 0;
	private int[] resourceIds = null;

	public ImageArrayAdapter(Context context, int textViewResourceId,
			CharSequence[] items, int[] resourceIds, int selectedIndex) {
		super(context, textViewResourceId, items);
		this.index = selectedIndex;
		this.resourceIds = resourceIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((Activity) getContext())
				.getLayoutInflater();
		View view = inflater.inflate(R.layout.listitem, parent, false);
		ImageView image = view.findViewById(R.id.image);
		// resourceIds must hold at least as many entries as the adapter has items, or this lookup
		// fails.
		image.setImageResource(resourceIds[position]);
		CheckedTextView check = view.findViewById(R.id.check);
		check.setText(getItem(position));
		// A selectedIndex of -1 or past the end leaves every row unchecked; since no view is
		// reused, no row keeps an old check.
		if (position == index) {
			check.setChecked(true);
		}

		return view;
	}
}
