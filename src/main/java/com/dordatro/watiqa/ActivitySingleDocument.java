/*
 * Shows the details of one stored document. It reads the "_id" string extra, loads that record
 * through DBDocumentHandler and closes the handler. It then copies each field into its TextView.
 * The validity label and value are shown only when the record has a validity value.
 */
package com.dordatro.watiqa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dordatro.watiqa.db.DBDocument;
import com.dordatro.watiqa.db.DBDocumentHandler;

public class ActivitySingleDocument extends Activity{

	private TextView name;
	private TextView duration;
	private TextView cost;
	private TextView validity;
	private TextView depositePlace;
	private TextView issuancePlace;
	private TextView reqDocs;
	private TextView lblValidity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc_info);
		
		Bundle extras = getIntent().getExtras();
		int docID = 0;
		if( extras != null && extras.containsKey("_id")){
			// The id arrives as a String because ActivityListDocument puts the adapter's string
			// value under "_id". parseInt throws NumberFormatException if that text is not a
			// decimal integer.
			docID = Integer.parseInt( getIntent().getStringExtra("_id") );
		}else{
			Log.e("Watiqa...", "This should not happen");
			// finish() only schedules closing: return so that no document is read for docID 0.
			finish();
			return;
		}
		
		name = (TextView) findViewById( R.id.name );
		duration = (TextView) findViewById( R.id.duration );
		cost = (TextView) findViewById( R.id.cost );
		lblValidity = (TextView) findViewById( R.id.lblValidity );
		validity = (TextView) findViewById( R.id.validity );
		depositePlace = (TextView) findViewById( R.id.depositePlace );
		issuancePlace = (TextView) findViewById( R.id.issuancePlace );
		reqDocs = (TextView) findViewById( R.id.reqDocs );
		
		//animate the title
		name.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_top2bottom) );
		
		//retrieve the document info from DB
		DBDocumentHandler db = new DBDocumentHandler(this);
		// The handler is opened and closed around this single read, so no connection stays open
		// while the activity lives.
		DBDocument document = db.getDocument(docID);
		db.close();
		
		name.setText(document.getName());
		// Units are appended by string concatenation. For example, a duration of 15 shows as
		// "15jr." and a cost of 75 as "75 Dhs.".
		duration.setText( document.getDuration()+"jr." );
		cost.setText( document.getCost()+" Dhs." );
		validity.setText( document.getValidity() );
		depositePlace.setText( document.getDepositPlace() );
		issuancePlace.setText( document.getIssuancePlace() );
		reqDocs.setText( document.getRequiredDocs() );
		
		// The label and its value are hidden or shown together, so no empty caption is left. The
		// else branch sets VISIBLE explicitly rather than relying on the layout default.
		if( document.getValidity() == null ){
			lblValidity.setVisibility( View.GONE );
			validity.setVisibility( View.GONE );
		}else{
			lblValidity.setVisibility( View.VISIBLE );
			validity.setVisibility( View.VISIBLE );
		}
	}
	

	
}
