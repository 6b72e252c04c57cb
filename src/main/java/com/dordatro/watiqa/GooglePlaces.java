package com.dordatro.watiqa;

import com.dordatro.watiqa.maps.place.beans.Place;
import com.dordatro.watiqa.maps.place.beans.PlaceDetails;
import com.dordatro.watiqa.maps.place.beans.PlacesList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Client of the Google Places web service (nearby search and place details, JSON)
 */
public class GooglePlaces {

	/**
	 * Base URL of the Google Maps web services; the system property "watiqa.maps.url" points it
	 * at another server.
	 */
	public static String baseUrl() {
		return System.getProperty("watiqa.maps.url", "https://maps.googleapis.com/maps/api");
	}

	/**
	 * The Places API key, from the system property "watiqa.maps.key"; without one the service
	 * answers REQUEST_DENIED.
	 */
	private static String apiKey() {
		return System.getProperty("watiqa.maps.key", "");
	}

	/**
	 * Searches the places of the given types around a position
	 * @param radius in meters
	 * @param types place types separated by "|"
	 */
	public PlacesList search(double latitude, double longitude, double radius, String types) throws Exception {
		JSONObject json = get("/place/nearbysearch/json?location=" + encode(latitude + "," + longitude)
				+ "&radius=" + encode(String.valueOf(radius)) + "&types=" + encode(types));
		PlacesList placesList = new PlacesList();
		placesList.status = json.getString("status");
		JSONArray results = json.optJSONArray("results");
		if (results != null) {
			placesList.results = new ArrayList<Place>();
			for (int i = 0; i < results.length(); i++) {
				placesList.results.add(toPlace(results.getJSONObject(i)));
			}
		}
		return placesList;
	}

	/**
	 * Gets the full details of a place
	 * @param reference the place's reference from a search
	 */
	public PlaceDetails getPlaceDetails(String reference) throws Exception {
		JSONObject json = get("/place/details/json?reference=" + encode(reference));
		PlaceDetails placeDetails = new PlaceDetails();
		placeDetails.status = json.getString("status");
		JSONObject result = json.optJSONObject("result");
		if (result != null) {
			placeDetails.result = toPlace(result);
		}
		return placeDetails;
	}

	private static Place toPlace(JSONObject json) throws Exception {
		Place place = new Place();
		place.reference = text(json, "reference");
		place.name = text(json, "name");
		place.vicinity = text(json, "vicinity");
		place.formatted_address = text(json, "formatted_address");
		place.formatted_phone_number = text(json, "formatted_phone_number");
		JSONObject location = json.getJSONObject("geometry").getJSONObject("location");
		place.geometry = new Place.Geometry();
		place.geometry.location = new Place.Location();
		place.geometry.location.lat = location.getDouble("lat");
		place.geometry.location.lng = location.getDouble("lng");
		return place;
	}

	private static String text(JSONObject json, String name) throws Exception {
		return json.isNull(name) ? null : json.getString(name);
	}

	private static String encode(String value) throws Exception {
		return URLEncoder.encode(value, "UTF-8");
	}

	private static JSONObject get(String request) throws Exception {
		InputStream in = new URL(baseUrl() + request + "&sensor=false&key=" + encode(apiKey())).openStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			in.close();
		}
	}
}
