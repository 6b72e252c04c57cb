/*
 * Shows a map with a red pin for the user and a blue pin for each nearby place, all read from the
 * launching intent, then fits the camera around the places. Tapping a place's info window opens a
 * dialog whose route button starts MapRouteActivity with the user's position as source and the
 * place as destination. The user position is kept in a static field that onCreate sets. Both this
 * class's info-window listener and SinglePlaceActivity read that field, so it holds a position
 * only after some instance has run onCreate.
 */
package com.dordatro.watiqa.maps.place;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dordatro.watiqa.R;
import com.dordatro.watiqa.maps.direction.MapRouteActivity;
import com.dordatro.watiqa.maps.place.beans.Place;
import com.dordatro.watiqa.maps.place.beans.PlacesList;
import com.dordatro.watiqa.maps.tools.Constant;

import java.util.ArrayList;
import java.util.List;

public class PlacesMapActivity extends FragmentActivity
{
	PlacesList nearPlaces;
	/**
	 * Shared by every instance and by other screens through the static accessors; it stays null
	 * until setUserLatLng is first called, and each onCreate overwrites it.
	 */
	static LatLng userGeoPoint;
    /**
     * Holds the user position first, then is reused for each place in the loop, so after onCreate
     * it holds the last place's position.
     */
    LatLng geoPoint;
	GoogleMap mapView;
	Marker marker;
	/**
	 * Scratch values overwritten for every place in the loop; after onCreate they hold the last
	 * place's coordinates.
	 */
	double latitude;
	double longitude;

	/**
	 * Shared by every pin, the user's included, so it tells pins apart only by their title.
	 */
	private GoogleMap.OnInfoWindowClickListener markerInfoClicked = new GoogleMap.OnInfoWindowClickListener(){
		@Override
		public void onInfoWindowClick(final Marker marker)
		{
			// The route button is added only when the title differs from the user's pin title, so
			// the user's own pin, or any place with that exact name, gets a dialog with just
			// Annuler.
			AlertDialog.Builder dialog =new AlertDialog.Builder(PlacesMapActivity.this);
			dialog.setTitle(marker.getTitle());
			dialog.setMessage(marker.getSnippet());
			//si l'utilisateur n'a pas cliqué sur son localisation pin
			if(!marker.getTitle().equals("C'est vous !"))
				dialog.setPositiveButton("Itinéraire...", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{

					Intent i = new Intent(PlacesMapActivity.this, MapRouteActivity.class);

					// getting the current user position (source)
					LatLng srcPoint = getUserLatLng();             
					// Positions travel as two-element arrays, index 0 latitude and index 1
					// longitude, under the keys srcLoc and destLoc, the same layout
					// SinglePlaceActivity sends.
					double[] srcLoc = new double[2];
					srcLoc[0] = srcPoint.latitude;
					srcLoc[1] = srcPoint.longitude;
					double[] destLoc = new double[2];
					destLoc[0] = marker.getPosition().latitude;
					destLoc[1] = marker.getPosition().longitude;
					i.putExtra("srcLoc", srcLoc);
					i.putExtra("destLoc", destLoc);
					startActivity(i);
				}
			});

			// The handler is empty because an AlertDialog button already closes the dialog when
			// clicked.
			dialog.setNegativeButton("Annuler", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
				}
			});
			dialog.show();

		} 
	}; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maps_places);
		Intent intent = getIntent();
		// User position
		double userLatitude = intent.getDoubleExtra(Constant.USER_LATITUDE, 0);
		// A missing extra falls back to 0, so an intent without coordinates places the user pin at
		// latitude 0, longitude 0.
		double userLongitude = intent.getDoubleExtra(Constant.USER_LONGITUDE, 0);
		nearPlaces = (PlacesList) intent.getSerializableExtra(Constant.NEAR_PLACES);
		mapView = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		// Get the current location and set a marker there		
		geoPoint = new LatLng(userLatitude, userLongitude);
		// save the current user position
		setUserLatLng(geoPoint);
		// use a different marker (red)
		BitmapDescriptor icon_user = BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_red);
		MarkerOptions markerOptions = new MarkerOptions().title("C'est vous !").snippet("Votre position est ici").position(geoPoint).icon(icon_user);
		marker = mapView.addMarker(markerOptions);
		// Zoom 10 centred on the user; this is the final view when no places are shown, otherwise
		// the bounds fit below replaces it.
		mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(geoPoint, 10));
		marker.setPosition(geoPoint);
		// Landmarks
		BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_blue);
		// Only place markers go in this list, not the user pin, so the fitted bounds need not
		// include the user.
		List<Marker> markers = new ArrayList<Marker>();
		// A failed search or a null result list leaves only the user's pin on the map.
		if(nearPlaces != null && nearPlaces.results != null)
		for(Place place: nearPlaces.results)
		{
			latitude = place.geometry.location.lat;
			longitude = place.geometry.location.lng;
			geoPoint = new LatLng(latitude, longitude);
			markerOptions = new MarkerOptions().title(place.name).snippet(place.vicinity).position(geoPoint).icon(icon);
			marker = mapView.addMarker(markerOptions);
			markers.add(marker);
		}
		// zoom to fit all the markers on screen; without landmarks the camera stays on the user
		if (!markers.isEmpty()) {
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (Marker m : markers) 
				builder.include(m.getPosition());
		    final LatLngBounds bounds = builder.build();
		    // The fit is deferred to the first camera-change callback, after the map has been laid
		    // out, and the listener then removes itself so later pans and zooms are not snapped
		    // back to the bounds.
		    mapView.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
		        @Override
		        public void onCameraChange(CameraPosition cp) {

		            // 50 is the padding in pixels kept between the outermost pins and the map
		            // edge.
		            mapView.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
		            mapView.setOnCameraChangeListener(null);
		        }
		    });
		}
		// handle marker (landmark) click event
		mapView.setOnInfoWindowClickListener(markerInfoClicked);
	}
	
	// saves the user current location on the map
	public static void setUserLatLng(LatLng geoPoint)
	{
		// Stores the given reference as is and replaces any earlier position.
		userGeoPoint = geoPoint;
	}
	
	// return also user current location on the map
	public static LatLng getUserLatLng()
	{
		return userGeoPoint;
	}
}
