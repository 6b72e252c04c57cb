/*
 * Serializable holder for one place parsed from the Places JSON: its text fields, plus a nested
 * geometry whose location holds latitude and longitude in degrees.
 */
package com.dordatro.watiqa.maps.place.beans;

import java.io.Serializable;

/**
 * One place of the Places web service
 */
public class Place implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Token from a search result, passed back to ask for the place's details.
	 */
	public String reference;
	public String name;
	public String vicinity;
	public String formatted_address;
	public String formatted_phone_number;
	public Geometry geometry;

	public static class Geometry implements Serializable {
		private static final long serialVersionUID = 1L;
		public Location location;
	}

	public static class Location implements Serializable {
		private static final long serialVersionUID = 1L;
		public double lat;
		public double lng;
	}
}
