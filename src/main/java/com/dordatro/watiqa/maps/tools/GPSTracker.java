/*
 * Reads the last known position once, when the object is built, trying GPS first and then the
 * network provider. The getters only read that stored fix.
 */
package com.dordatro.watiqa.maps.tools;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The user's last known position, from the GPS or else the network provider
 */
public class GPSTracker {

	private Location location;

	public GPSTracker(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			// The null check keeps a GPS fix when there is one, so the network provider is asked
			// only when GPS is off or has no last fix.
			if (location == null && locationManager.isProviderEnabled(provider)) {
				location = locationManager.getLastKnownLocation(provider);
			}
		}
	}

	public boolean canGetLocation() {
		return location != null;
	}

	/**
	 * Call only after canGetLocation returns true; otherwise location is null.
	 */
	public double getLatitude() {
		return location.getLatitude();
	}

	public double getLongitude() {
		return location.getLongitude();
	}
}
