package com.dordatro.watiqa.maps.place.beans;

import java.io.Serializable;

/**
 * Answer of a place details request: its status and the place
 */
public class PlaceDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	public String status;
	public Place result;
}
