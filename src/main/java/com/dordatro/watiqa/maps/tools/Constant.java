package com.dordatro.watiqa.maps.tools;

/**
 * Keys of the Intent extras and of the place list rows
 */
public class Constant {
	public static final String USER_LATITUDE = "user_latitude";
	public static final String USER_LONGITUDE = "user_longitude";
	public static final String NEAR_PLACES = "near_places";
	public static final String KEY_REFERENCE = "reference";
	public static final String KEY_NAME = "name";
	public static final String KEY_DISTANCE = "distance";
}
