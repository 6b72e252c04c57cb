/*
 * Shows a screen of four buttons and sends each click to one helper call. The activity is the only
 * click listener for all four and tells them apart by view id. It keeps no state beyond the button
 * fields set in onCreate.
 */
package com.dordatro.watiqa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dordatro.watiqa.common.GLOBAL;
import com.dordatro.watiqa.common.RateIt;

public class ActivityMore extends Activity implements View.OnClickListener {

	private Button rate, about, share, more;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		
		rate = (Button) findViewById(R.id.rate);
		rate.setOnClickListener(this);
		
		about = (Button) findViewById(R.id.about);
		about.setOnClickListener(this);
		
		share = (Button) findViewById(R.id.share);
		share.setOnClickListener(this);
		
		more = (Button) findViewById(R.id.more);
		more.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		// The switch keys on the view id from the layout. A click from any other view matches no
		// case and does nothing.
		switch(v.getId()){
		
		case R.id.rate:
			RateIt.rateThisApp(this);
			break;
		case R.id.about:
			GLOBAL.showAbout(this);
			break;
		case R.id.share:
			GLOBAL.shareIt(this);
			break;
		case R.id.more:
			GLOBAL.moreAppsOfSouf(this);
			break;	
		}
		
	}

	
}
