package com.dordatro.watiqa.maps.place.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a nearby search: its status and the places found
 */
public class PlacesList implements Serializable {
	private static final long serialVersionUID = 1L;

	public String status;
	public List<Place> results;
}
