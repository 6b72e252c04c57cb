/*
 * Shows a help page by loading a bundled HTML asset into a WebView once at creation. It replays
 * the title slide-in each time the activity resumes.
 */
package com.dordatro.watiqa;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.TextView;

public class ActivityTabHelp extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_help);
		
		WebView wv = (WebView) findViewById(R.id.webView1);
		wv.loadUrl("file:///android_asset/Watiqa.html");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This runs in onResume, so the animation plays again on every return to the foreground.
		TextView tvHelp = (TextView) findViewById(R.id.tvHelp);
		tvHelp.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_top2bottom) );
	}
}
