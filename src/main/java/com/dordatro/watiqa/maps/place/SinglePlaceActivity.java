/*
 * Loads one place's details by its reference on a background task, shows name, address, phone and
 * coordinates, and offers a button that opens MapRouteActivity from the user's stored position to
 * the place. onCreate starts LoadSinglePlaceDetails, whose onPreExecute shows a progress dialog.
 * doInBackground stores the response in the placeDetails field, and onPostExecute reads it on the
 * UI thread, then either fills the views or shows an alert chosen by the status. The coordinates
 * reach the button only through setLatAndLng. Until then, or when PlacesMapActivity has stored no
 * user position, the button shows a toast instead of starting the route.
 */
package com.dordatro.watiqa.maps.place;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.dordatro.watiqa.GooglePlaces;
import com.dordatro.watiqa.R;
import com.dordatro.watiqa.maps.direction.MapRouteActivity;
import com.dordatro.watiqa.maps.place.beans.PlaceDetails;
import com.dordatro.watiqa.maps.tools.AlertDialogManager;
import com.dordatro.watiqa.maps.tools.Constant;

public class SinglePlaceActivity extends Activity
{
	/**
	 * Created in onPreExecute, then dismissed in onPostExecute and again in onDestroy.
	 */
	private ProgressDialog pDialog;
	private GooglePlaces googlePlaces;
	/**
	 * Written on the background thread and read in onPostExecute; it stays null when the request
	 * throws.
	 */
	private PlaceDetails placeDetails;
	private AlertDialogManager alert = new AlertDialogManager();
	private Button btnDirection;
	private LoadSinglePlaceDetails loadSinglePlaceDetails;

	/**
	 * 0 means "not loaded yet": the button treats a zero latitude or longitude as missing, so a
	 * place lying exactly on the equator or the prime meridian is also reported as not found.
	 */
	double latitude = 0;
	double longitude = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps_place_info);
		Intent i = getIntent();
		// Place reference ID
		String reference = i.getStringExtra(Constant.KEY_REFERENCE);
		// process it from background thread
		loadSinglePlaceDetails = new LoadSinglePlaceDetails();
		// The reference is passed on as received; a missing extra arrives in doInBackground as
		// null.
		loadSinglePlaceDetails.execute(reference);
		btnDirection = (Button) findViewById(R.id.btnDirection);

		// take latitude and longitude from loadSinglePlaceDetails
		// direct to the required destination
		btnDirection.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try {
					Intent i = new Intent(SinglePlaceActivity.this, MapRouteActivity.class);

					// getting the current user position (source)
					LatLng srcPoint = PlacesMapActivity.getUserLatLng();
					// All three must be present: the place coordinates come from a finished load,
					// and srcPoint comes from PlacesMapActivity's onCreate.
					if (latitude != 0 && longitude != 0 && srcPoint != null) {

						double[] srcLoc = new double[2];
						srcLoc[0] = srcPoint.latitude;
						srcLoc[1] = srcPoint.longitude;
						double[] destLoc = new double[2];
						destLoc[0] = latitude;
						destLoc[1] = longitude;
						i.putExtra("srcLoc", srcLoc);
						i.putExtra("destLoc", destLoc);
						startActivity(i);
					} else {
						// Nothing we can do here
						Toast.makeText(SinglePlaceActivity.this, "Coordonnées non trouvées :(",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					// Any exception raised while building or starting the route is shown to the
					// user as a toast with its message.
					Toast.makeText(SinglePlaceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// stop a load still running and close its dialog
		loadSinglePlaceDetails.cancel(true);
		// The dialog exists here because onPreExecute runs on the UI thread inside execute(),
		// before onCreate returns.
		pDialog.dismiss();
		super.onDestroy();
	}

	class LoadSinglePlaceDetails extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(SinglePlaceActivity.this);
			pDialog.setMessage("Chargement en cour...");
			pDialog.setIndeterminate(false);
			// Cancelling only closes the dialog; the request keeps running and onPostExecute still
			// fires, unless the screen is destroyed first.
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args)
		{
			// Only the first argument is used, the reference passed to execute().
			String reference = args[0];
			googlePlaces = new GooglePlaces();
			try 
			{
				// Exceptions are printed and swallowed, so a failed request leaves placeDetails
				// null and onPostExecute shows the generic error alert.
				placeDetails = googlePlaces.getPlaceDetails(reference);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
			// The return value is unused; onPostExecute reads the placeDetails field instead.
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			pDialog.dismiss();
			// onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
			// once.
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					if(placeDetails!=null)
					{
						String status = placeDetails.status;
						// Each known status string gets its own alert, and any other value falls
						// to the generic message.
						if(status.equals("OK"))
						{
							// An OK status with no result changes nothing, and the views keep
							// their layout contents.
							if(placeDetails.result!=null)
							{
								String name = placeDetails.result.name;
								String address = placeDetails.result.formatted_address;
								String phone = placeDetails.result.formatted_phone_number;
								double lat = placeDetails.result.geometry.location.lat;
								double lng = placeDetails.result.geometry.location.lng;

								String latitude = Double.toString(lat);
								String longitude = Double.toString(lng);

								// Recording the coordinates here is what lets the direction button
								// start a route.
								setLatAndLng(lat,lng);

								// Logged before the null substitution below, so absent fields show
								// up as "null" in the log.
								Log.d("Place ", name + address + phone + latitude + longitude );

								TextView lbl_name = (TextView) findViewById(R.id.name);
								TextView lbl_address = (TextView) findViewById(R.id.address);
								TextView lbl_phone = (TextView) findViewById(R.id.phone);
								TextView lbl_location = (TextView) findViewById(R.id.location);
								
								// Null fields are shown as "Non Communiqué" so no label is set to
								// null.
								if (name == null) name = "Non Communiqué";
								if (address == null) address = "Non Communiqué";
								if (phone == null) phone = "Non Communiqué";
								if (latitude == null) latitude = "Non Communiqué";
								if (longitude == null) longitude = "Non Communiqué";

								lbl_name.setText(name);
								lbl_address.setText(address);
								// The phone text is embedded in HTML, so any markup it contains is
								// interpreted by Html.fromHtml.
								lbl_phone.setText(Html.fromHtml("<b>Téléphone : </b> "+ phone));
								lbl_location.setText(Html.fromHtml("<b>Latitude :</b> "+ latitude + ", <b>Longitude :</b> "+ longitude));
							}
						}
						else if(status.equals("ZERO_RESULTS"))
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, aucun résultat trouvé.",false);
						}
						else if(status.equals("UNKNOWN_ERROR"))
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, erreur inconnue.",false);
						}
						else if(status.equals("OVER_QUERY_LIMIT"))
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, nombre de requêtes autorisé par Google atteint.",false);
						}
						else if(status.equals("REQUEST_DENIED"))
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, requête refusée.",false);
						}
						else if(status.equals("INVALID_REQUEST"))
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, requête invalide.",false);
						}
						else
						{
							alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, une erreur est survenue :(",false);
						}
					}
					else
					{
						alert.showAlertDialog(SinglePlaceActivity.this, "Watiqa...","Désolé, une erreur est survenue :(",false);
					}
				}

			});
		}
	}

	// destination global coordinates
	protected void setLatAndLng(double lat, double lng)
	{
		// Written from onPostExecute and read by the button's click handler, both on the UI
		// thread.
		latitude = lat;
		longitude = lng;
	}
}
