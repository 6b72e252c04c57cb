/*
 * Binds each row map of the nearby places list to the list item layout, copying the reference,
 * name and distance values into the matching views.
 */
package com.dordatro.watiqa.maps.tools;

import android.app.Activity;
import android.widget.SimpleAdapter;

import com.dordatro.watiqa.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the nearby places list: hidden reference, name and distance
 */
public class ListItemAdapter extends SimpleAdapter {

	public ListItemAdapter(Activity activity, ArrayList<HashMap<String, String>> items) {
		// The key array and the view id array pair up by position, so their order must stay
		// aligned.
		super(activity, items, R.layout.activity_maps_list_item,
				new String[] { Constant.KEY_REFERENCE, Constant.KEY_NAME, Constant.KEY_DISTANCE },
				new int[] { R.id.reference, R.id.name, R.id.distance });
	}
}
