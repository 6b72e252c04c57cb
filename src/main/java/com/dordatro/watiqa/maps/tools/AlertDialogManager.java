package com.dordatro.watiqa.maps.tools;

import android.app.AlertDialog;
import android.content.Context;

import com.dordatro.watiqa.R;

public class AlertDialogManager {

	/**
	 * Shows an alert with an OK button
	 * @param status true for the success icon, false for the failure icon
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setIcon(status ? R.drawable.ic_success : R.drawable.ic_fail)
				.setPositiveButton("OK", null)
				.show();
	}
}
