package com.dordatro.watiqa.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dordatro.watiqa.R;

public class RateIt {
	private static final String DONT_SHOW_AGAIN = "dontShowAgain";
	private static final String LAUNCH_COUNT = "launchCount";
	private static final String APP_PNAME = "com.dordatro.watiqa";
	private static final int LAUNCHES_UNTIL_PROMPT = 7;
	/**
	 * In milliseconds: 3 × 86,400,000 = 259,200,000, which still fits in an int.
	 */
	private static final int MILLIS_UNTIL_PROMPT = 3 * 24 * 60 * 60 * 1000;		// 3 days
	public static final String FIRST_LAUNCH = "dateFirstLaunch";

	/**
	 * Call this method once the main Activity is launched
	 */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("rateItPrefs", Context.MODE_PRIVATE);
		// Once the flag is set, launches are no longer counted.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) { return; }

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launch_count);
		editor.commit();

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
		// Zero means no first-launch time is stored yet, so the current time is saved once and
		// kept after that.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong(FIRST_LAUNCH, date_firstLaunch);
			editor.commit();
		}

		
		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// Both limits must be met: the seventh launch or later, and three days since the first
			// launch. Remind saves nothing, so the dialog returns on every later launch until the
			// rate or don't-show button is pressed.
			if (System.currentTimeMillis() >= date_firstLaunch + MILLIS_UNTIL_PROMPT) {
				showRateDialog(mContext, editor);
			}
		}
	}   

	/**
	 * Call this method to show rate this app dialog
	 */
	public static void rateThisApp(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("rateItPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// This shows the dialog even if the don't-show flag is set.
		showRateDialog(mContext, editor);
	}
	
	/**
	 * Shows dialog to rate app
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		final Resources res = mContext.getResources();
		final String title = res.getString(R.string.rateApp);
		dialog.setTitle(title);
		
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;

		TextView tv = new TextView(mContext);
		tv.setText(res.getString(R.string.rateText));
		tv.setWidth(width);
		tv.setPadding(4, 10, 4, 10);
		Button btnRate = new Button(mContext);
		btnRate.setText(title);
		btnRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME));
				try {
					mContext.startActivity(i);
					// Once rated, the prompt is not shown again.
					if (editor != null) {
						editor.putBoolean(DONT_SHOW_AGAIN, true);
						editor.commit();
					}
				} catch (ActivityNotFoundException e) {
					Toast.makeText(mContext, "Aucune application ne peut ouvrir le store.", Toast.LENGTH_SHORT).show();
				}
				dialog.dismiss();
			}
		});
		
		Button btnRemind = new Button(mContext);
		btnRemind.setText(res.getString(R.string.btnRemind));
		btnRemind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		Button btnDontShow = new Button(mContext);
		btnDontShow.setText(res.getString(R.string.btnDontShow));
		btnDontShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null editor the dialog still shows, but the don't-show choice is not
				// saved.
				if (editor != null) {
					editor.putBoolean(DONT_SHOW_AGAIN, true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		
		layout.addView(tv);
		layout.addView(btnRate);
		layout.addView(btnRemind);
		layout.addView(btnDontShow);
		dialog.setContentView(layout);
		dialog.show();
	}
}
