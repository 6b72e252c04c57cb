package com.dordatro.watiqa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.dordatro.watiqa.maps.place.PlacesMapActivity;
import com.dordatro.watiqa.maps.place.SinglePlaceActivity;
import com.dordatro.watiqa.maps.place.beans.Place;
import com.dordatro.watiqa.maps.place.beans.PlacesList;
import com.dordatro.watiqa.maps.tools.AlertDialogManager;
import com.dordatro.watiqa.maps.tools.ConnectionDetector;
import com.dordatro.watiqa.maps.tools.Constant;
import com.dordatro.watiqa.maps.tools.GPSTracker;
import com.dordatro.watiqa.maps.tools.ListItemAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Search activity - list all near places
 */
public class ActivityTabMaps extends Activity {
	
	private GPSTracker gps;
	private ProgressDialog pDialog;
	private LoadPlaces loadPlaces;

	private GooglePlaces googlePlaces;
	private PlacesList nearPlaces;

	// Connection Detector
	private ConnectionDetector cd;

	private Boolean isInternetPresent = false;

	// Alert Dialog
	private AlertDialogManager alert = new AlertDialogManager();

	// Places Listview
	private ListView placeList;

	// Buttons
	private Button btnShowOnMap, btnRefresh ;

	
    private TextView myLocation;

	// ArrayList for Listview
	private ArrayList<HashMap<String, String>> placesListItems = new ArrayList<HashMap<String, String>>();

	private String locale;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tab_maps);

		// display language of the default locale
		locale = Locale.getDefault().getDisplayLanguage();

		// Button show on map
		btnShowOnMap = (Button) findViewById(R.id.btn_show_map);
		

		// Places listview
		placeList = (ListView) findViewById(R.id.list);

        myLocation = (TextView)findViewById(R.id.myLocation);

		// Calling loadPlaces function
		loadPlaces();

		btnRefresh = (Button) findViewById(R.id.btnRefresh);
		
		// get places Button listener
		btnRefresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// calling background Async task to load Google Places
				// After getting places from Google all the data is shown in
				// listview
				loadPlaces();

			}

		});
	}
	
	@Override
	protected void onDestroy() {
		// stop a search still running and close its dialog
		if (loadPlaces != null) loadPlaces.cancel(true);
		if (pDialog != null) pDialog.dismiss();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LinearLayout ll = (LinearLayout)findViewById(R.id.btnLayout);
		ll.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_top2bottom) );
	}
	
	/*Here we are creating the animation that will apply to the children views of the ListView
	The AnimationSet object contains information about the animation, using inside of it a 
	TranslateAnimation, and the set animation allows us define properties that will apply to
	this animation.*/
	private LayoutAnimationController setAnimation(){
		AnimationSet animSet = new AnimationSet(true);
	 
		// fade-in
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(200);
		animSet.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 
		0.0f,Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF, 0.0f);
		animSet.addAnimation(animation);

		return new LayoutAnimationController(animSet, 0.5f);
	}

	/**
	 * Each call creates a new ConnectionDetector and GPSTracker and rebinds both click listeners
	 * to them. If there is no connection or no location, nothing is searched and the earlier
	 * listeners stay in place.
	 */
	private void loadPlaces() {

		// creating Connection Detector class instance
		cd = new ConnectionDetector(getApplicationContext());

		// Get Connection Status
		isInternetPresent = cd.isConnectingToInternet();

		// check for Internet status
		if (!isInternetPresent) {
			// Internet Connection is not present
			alert.showAlertDialog(ActivityTabMaps.this,
					"Erreur de Connexion Internet",
					"Connectez-vous à Internet via Wi-Fi ou 3G, puis recommencer.",
					false);
		} else {

			// creating GPS Class object
			gps = new GPSTracker(this);

			// check if GPS location can get
			if (gps.canGetLocation()) {
				//show my location
				String text = " " +gps.getLatitude() + ", "+ gps.getLongitude();
                // Shows the position as " lat, lng" after the label.
                myLocation.setText( getString(R.string.location) + text );
				
				LatLng srcPoint = new LatLng(gps.getLatitude(),gps.getLongitude());
				// Stored through a static setter so PlacesMapActivity can read the user position.
				PlacesMapActivity.setUserLatLng( srcPoint );

				// Loading places from Google Places
				loadPlaces = new LoadPlaces();
				// execute Async task
				loadPlaces.execute();

				// Show on map button click listener
				btnShowOnMap.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent i = new Intent(getApplicationContext(),PlacesMapActivity.class);

						// Sending user current geo location
						i.putExtra(Constant.USER_LATITUDE, gps.getLatitude());
						i.putExtra(Constant.USER_LONGITUDE, gps.getLongitude());

						// passing near places to map activity
						i.putExtra(Constant.NEAR_PLACES, nearPlaces);
						// starting activity
						startActivity(i);
					}
				});

				/**
				 * ListItem click event
				 * On selecting a listitem SinglePlaceActivity is launched
				 * */
				placeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						// getting values from selected ListItem
						String reference = ((TextView) view.findViewById(R.id.reference)).getText().toString();

						// Starting new intent
						Intent in = new Intent(getApplicationContext(),SinglePlaceActivity.class);

						// Sending place reference id to single place activity
						// place reference id used to get "Place full details"
						in.putExtra(Constant.KEY_REFERENCE, reference);
						startActivity(in);
					}
				});

			} else {
				// Can't get user's current location
				
				alert.showAlertDialog(ActivityTabMaps.this, "Statut GPS","Impossible de récupérer votre position GPS. Activer le GPS SVP", false);
                myLocation.setText( getString(R.string.location) + " ...?" );

			}
		}
	}

	/**
	 * Background Async Task to Load Google places
	 */
	class LoadPlaces extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelable dialog: back closes it, but the search keeps running.
			pDialog = new ProgressDialog( ActivityTabMaps.this );
			pDialog.setMessage(Html.fromHtml("<b>Recherche</b> <br/> Chargement des informations..."));
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * getting Places JSON
		 */
		protected String doInBackground(String... args) {
			// creating Places class object
			googlePlaces = new GooglePlaces();

			try {
				// Separate your place types by PIPE symbol "|"
				String types = "commune|arrondissement|préfecture|commissariat|police|local_government_office";

				// Radius in meters - increase this value if you don't find any
				// places
				double radius = 10000;

				// get nearest places
				nearPlaces = googlePlaces.search(gps.getLatitude(),gps.getLongitude(), radius, types);

			} catch (Exception e) {
				// a failed search must not keep the places of an earlier one
				nearPlaces = null;
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog and show
		 * the data in UI
		 **/
		protected void onPostExecute(String result) {
			// dismiss the dialog after getting all places
			pDialog.dismiss();
			// updating UI
			runOnUiThread(new Runnable() {
				public void run() {
					/**
					 * Updating parsed Places into LISTVIEW
					 * */
					// Get json response status
					String status = null;
					// A failed or missing search leaves status null, which shows the first alert.
					if( nearPlaces != null ){
						status = nearPlaces.status;
					}
					
					// Check for all possible status
					if (status == null) {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, impossible de récupérer les informations, vérifier que votre connexion est bonne !",
								false);
						
					} else if (status.equals("OK")) {
						
						// Enabled only on an "OK" status; nothing in this class disables it again.
						btnShowOnMap.setEnabled(true);

						// Successfully got places details
						if (nearPlaces.results != null) {
							// drop places of a previous search
							placesListItems.clear();
							// loop through each place
							for (Place p : nearPlaces.results) {
								HashMap<String, String> map = new HashMap<String, String>();

								// Place reference won't display in listview -
								// it will be hidden
								// Place reference is used to get "place full
								// details"
								map.put(Constant.KEY_REFERENCE,p.reference);

								// Place name
								map.put(Constant.KEY_NAME, p.name);

                                // Stays empty if the distance cannot be computed; sortList then
                                // fails to parse it and appends the row at the end.
                                String distance = "";

                                try{
                                    Location pLoc = new Location("");
                                    pLoc.setLatitude( p.geometry.location.lat );
                                    pLoc.setLongitude( p.geometry.location.lng );

                                    // format with the display-language locale
                                    NumberFormat nf = NumberFormat.getNumberInstance( new Locale( locale ));
                                    nf.setMaximumFractionDigits(2);

                                    Location myLoc = new Location("");
                                    myLoc.setLatitude(gps.getLatitude());
                                    myLoc.setLongitude( gps.getLongitude() );

                                    // distance in km, at most 2 digits after the separator
                                    distance = nf.format(myLoc.distanceTo( pLoc ) / 1000) ;
                                }catch( Exception ex ){
                                    ex.printStackTrace();
                                }

								// Saving distance
								map.put(Constant.KEY_DISTANCE, distance);
								
								//sort list before add
								sortList(distance, map);
							}
							
							// list adapter
							ListAdapter listItemAdapter = new ListItemAdapter(
									ActivityTabMaps.this,
									placesListItems);

							// Adding data into listview
							placeList.setAdapter(listItemAdapter);
							
						}
					} else if (status.equals("ZERO_RESULTS")) {
						// Zero results found
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, aucun résultat trouvé.",
								false);
					} else if (status.equals("UNKNOWN_ERROR")) {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, erreur inconnue.",
								false);
					} else if (status.equals("OVER_QUERY_LIMIT")) {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, nombre de requêtes autorisé par Google atteint.",
								false);
					} else if (status.equals("REQUEST_DENIED")) {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, requête refusée.",
								false);
					} else if (status.equals("INVALID_REQUEST")) {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, requête invalide.",
								false);
					} else {
						alert.showAlertDialog(ActivityTabMaps.this, "Watiqa...",
								"Désolé, une erreur est survenue :(",
								false);
					}
				}
			});
			
			// animate the ListView
			placeList.setLayoutAnimation( setAnimation() );
		}

		/**
		 * After sort, elements are the small to highest
		 * @param distance
		 * @param map
		 */
		protected void sortList(String distance, HashMap<String, String> map){
			boolean inserted = false;
			int i = 0;
			
			while( i < placesListItems.size() && !inserted){
				try{
					// Float.parseFloat accepts only '.' as the separator. An entry formatted with
					// a comma throws here and is stepped over, never compared.
					float map_distance = Float.parseFloat( placesListItems.get(i).get(Constant.KEY_DISTANCE) );

					if( Float.parseFloat(distance) < map_distance){
						placesListItems.add(i, map);
						inserted = true;
					}else{
						i++;
					}
				}catch( Exception ex){
					i++;
					Log.e("Watiqa...", String.valueOf(ex.getMessage()));
				}
			}
			
			// When nothing was inserted, i equals the list size, so this appends at the end.
			if( !inserted || placesListItems.isEmpty() ){
				placesListItems.add( i, map);
			}
		}
		
	}
	
}
