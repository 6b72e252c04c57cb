package com.dordatro.watiqa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dordatro.watiqa.db.DBDocument;
import com.dordatro.watiqa.db.DBDocumentHandler;
import com.dordatro.watiqa.db.DBDocumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the documents of one type, each row showing id and name; tapping a row opens that
 * document's details.
 */
public class ActivityListDocument extends Activity implements AdapterView.OnItemClickListener{

	private TextView docListTitle;
	private ListView docListView;
	private int docType;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doc_list);
		
		Bundle params = getIntent().getExtras();
		// Without a "docType" extra, docType stays 0, and that 0 is still used for the query and
		// for the title.
		if( params != null && params.containsKey("docType")) {
			docType = getIntent().getIntExtra("docType", 0);
		}
		
		//get list of all documents for a class

		DBDocumentHandler db = new DBDocumentHandler(this);
		ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();

		List<DBDocument> documents = db.getAllDocuments(docType);
		// The handler is closed once the list has been read; the rows below are built only from
		// the returned objects.
		db.close();
		for(DBDocument doc : documents){
			HashMap<String, String> map = new HashMap<String, String>();
			// The id is stored as a String so SimpleAdapter can bind it to a TextView; onItemClick
			// reads it back from this same "_id" key.
			map.put("_id", String.valueOf( doc.getId() ))	;
            map.put("name", doc.getName() );
            listItem.add(map);
		}
		
		//fill the ListView
		String[] columns = new String[]{ "_id", "name" };
		SimpleAdapter adapter = new SimpleAdapter(this, listItem, R.layout.activity_doc_list_item,
                columns, new int[]{R.id.docId, R.id.docName} );
		
		docListView = (ListView) findViewById(R.id.docListView);
		docListView.setAdapter( adapter );
		
		docListView.setOnItemClickListener(this);
		
		docListTitle = (TextView) findViewById(R.id.docListTitle);
		docListTitle.setText( DBDocumentType.toString(docType) );
		
		// animate title
		Animation slide2bottom = AnimationUtils.loadAnimation(this, R.anim.slide_top2bottom);
		docListTitle.startAnimation( slide2bottom );
		
		//animate the ListView
		docListView.setLayoutAnimation( setAnimation() );
	}
	
	
	
	/*Here we are creating the animation that will apply to the children views of the ListView
	The AnimationSet object contains information about the animation, using inside of it a 
	TranslateAnimation, and the set animation allows us define properties that will apply to
	this animation.*/
	private LayoutAnimationController setAnimation(){
		// true makes the fade and the slide share the set's interpolator.
		AnimationSet animSet = new AnimationSet(true);
	 
		// fade-in
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(200);
		animSet.addAnimation(animation);

		// Each row slides down from one own height above (-1.0 of itself) into place.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 
		0.0f,Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF, 0.0f);
		animSet.addAnimation(animation);

		// A delay of 0.5 starts each row half the animation's duration after the previous one;
		// with the 200 ms fade, that is 100 ms apart.
		return new LayoutAnimationController(animSet, 0.5f);
	}



	//call a new activity with the selects's id
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// Every adapter item is a map built in onCreate, so this cast holds.
		HashMap<String, String> map = (HashMap<String, String>)docListView.getItemAtPosition(pos);
		
		Intent intent = new Intent(this, ActivitySingleDocument.class);
		Bundle bundle = new Bundle();
		// The id travels as a String; ActivitySingleDocument turns it back into an int with
		// Integer.parseInt.
		bundle.putString("_id", map.get("_id"));
		intent.putExtras(bundle);
		
		startActivity(intent);
	}


}
