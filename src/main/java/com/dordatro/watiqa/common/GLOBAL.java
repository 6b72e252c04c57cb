package com.dordatro.watiqa.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dordatro.watiqa.R;

/**
 * Actions of the More menu shared by the app's screens.
 */
public class GLOBAL {
	private static final String APP_URL = "market://details?id=com.dordatro.watiqa";

	/**
	 * Shows the about dialog
	 */
	public static void showAbout(Context mContext) {
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.app_name)
				.setMessage(R.string.aboutText)
				.setPositiveButton("OK", null)
				.show();
	}

	/**
	 * Shares the app's store link through the apps that send text
	 */
	public static void shareIt(Context mContext) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT,
				"Watiqa : le guide des papiers administratifs au Maroc. " + APP_URL);
		mContext.startActivity(Intent.createChooser(share, "Partager via"));
	}

	/**
	 * Opens the store page of the author's other apps
	 */
	public static void moreAppsOfSouf(Context mContext) {
		try {
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Souf")));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(mContext, "Aucune application ne peut ouvrir le store.", Toast.LENGTH_SHORT).show();
		}
	}
}
