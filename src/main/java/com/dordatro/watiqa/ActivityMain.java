/*
 * Builds the launcher screen: a tab host whose three tabs each start their own activity
 * (documents, nearby offices, help). Once the tabs exist, it hands the launch to RateIt, which may
 * prompt for a rating.
 */
package com.dordatro.watiqa;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.dordatro.watiqa.common.RateIt;

/**
 * Launcher: the tab host with the documents, nearby offices and help tabs.
 */
public class ActivityMain extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("watiqa").setIndicator(getString(R.string.app_name))
				.setContent(new Intent(this, ActivityTabWatiqa.class)));
		tabHost.addTab(tabHost.newTabSpec("maps").setIndicator("Bureaux")
				.setContent(new Intent(this, ActivityTabMaps.class)));
		tabHost.addTab(tabHost.newTabSpec("help").setIndicator(getString(R.string.help))
				.setContent(new Intent(this, ActivityTabHelp.class)));

		// Runs on every creation of this activity; the tests show each run adds one to the launch
		// count in the rateItPrefs preferences.
		RateIt.app_launched(this);
	}
}
