/*
 * Acts as the main menu with six image buttons. Five of them open ActivityListDocument for one
 * document type, passed as the "docType" int extra; the sixth opens ActivityMore. The activity is
 * the only click listener and matches the clicked view by reference against its button fields. On
 * creation it also calls DBData.fillDB, and on each resume it slides the three table rows in.
 */
package com.dordatro.watiqa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TableRow;

import com.dordatro.watiqa.db.DBData;
import com.dordatro.watiqa.db.DBDocumentType;

public class ActivityTabWatiqa extends Activity implements View.OnClickListener{
	
	private ImageButton btnCNIE, btnPasseport, btnPC, btnCG, btnEC, btnMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_watiqa);
		
		btnCNIE = (ImageButton) findViewById(R.id.btnCNIE);
		btnPasseport = (ImageButton) findViewById(R.id.btnPasseport);
		btnPC = (ImageButton) findViewById(R.id.btnPC);
		btnCG = (ImageButton) findViewById(R.id.btnCG);
		btnEC = (ImageButton) findViewById(R.id.btnEC);
		btnMore = (ImageButton) findViewById(R.id.btnMore);
		
		btnCNIE.setOnClickListener(this);
		btnPasseport.setOnClickListener(this);
		btnPC.setOnClickListener(this);
		btnCG.setOnClickListener(this);
		btnEC.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		
		//just fill the database with initial values
		DBData.fillDB(this);
		
	}

	

	@Override
	protected void onResume() {
		super.onResume();
		// Rows 1 and 3 slide in from the left and row 2 from the right. Repeating this in onResume
		// makes it play on every return.
		TableRow tr1 = (TableRow) findViewById(R.id.tableRow1);
		tr1.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_left2right) );
		
		TableRow tr2 = (TableRow) findViewById(R.id.tableRow2);
		tr2.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_right2left) );
				
		TableRow tr3 = (TableRow) findViewById(R.id.tableRow3);
		tr3.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_left2right) );
	}



	/**
	 * The clicked view is compared by identity with the fields assigned in onCreate. A view that
	 * matches none of them does nothing.
	 */
	@Override
	public void onClick(View v) {

		// document type ids
		if( v == btnCNIE){
			// These are the docType values ActivityListDocument passes to getAllDocuments and
			// DBDocumentType.toString.
			fireActivity( DBDocumentType.CNIE );
		}else if( v == btnPasseport ){
			fireActivity( DBDocumentType.PASSEPORT );
		}else if( v == btnPC ){
			fireActivity( DBDocumentType.PERMIS_DE_CONDUIRE );
		}else if( v == btnCG ){
			fireActivity( DBDocumentType.CARTE_GRISE );
		}else if( v == btnEC ){
			fireActivity( DBDocumentType.ETAT_CIVIL );
		}else if( v == btnMore ){
			// ActivityMore is started with no extras.
			startActivity( new Intent(this, ActivityMore.class) );
		}
		
	}

	/**
	 * Call the new activity
	 */
	private void fireActivity(int docType){
		Intent intent = new Intent( ActivityTabWatiqa.this, ActivityListDocument.class);
		Bundle options = new Bundle();
		// The key "docType" must match the one ActivityListDocument checks with containsKey.
		// Without it, that activity's docType stays 0.
		options.putInt("docType", docType);
		
		intent.putExtras(options);
		
		startActivity( intent );
	}

	
}
