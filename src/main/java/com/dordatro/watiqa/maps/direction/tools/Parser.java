package com.dordatro.watiqa.maps.direction.tools;

/**
 * Parses direction information into a route
 */
public interface Parser {

	/** Parse the direction information into a route */
	public Route parse();

}
