package com.dordatro.watiqa.maps.direction;

import com.dordatro.watiqa.GooglePlaces;
import com.google.android.gms.maps.model.LatLng;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Client of the Google Directions web service (XML)
 */
public class GMapV2Direction {

	/**
	 * Asks the route between two points
	 * @param mode travel mode, e.g. "driving"
	 * @return the service's answer, or null when the request fails
	 */
	public Document getDocument(LatLng start, LatLng end, String mode) {
		String url = GooglePlaces.baseUrl() + "/directions/xml?origin=" + start.latitude + "," + start.longitude
				+ "&destination=" + end.latitude + "," + end.longitude
				+ "&sensor=false&units=metric&mode=" + mode;
		try {
			InputStream in = new URL(url).openStream();
			try {
				return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @return the points of the route's overview polyline, in order
	 */
	public ArrayList<LatLng> getDirection(Document doc) {
		ArrayList<LatLng> points = new ArrayList<LatLng>();
		NodeList polylines = doc.getElementsByTagName("overview_polyline");
		String encoded = childText((Element) polylines.item(0), "points");
		// Encoded polyline format: each coordinate is a delta from the previous one, in 1e-5
		// degrees, written as 5-bit chunks offset by 63.
		int index = 0, lat = 0, lng = 0;
		while (index < encoded.length()) {
			int[] delta = new int[2];
			for (int k = 0; k < 2; k++) {
				int shift = 0, result = 0, b;
				do {
					b = encoded.charAt(index++) - 63;
					result |= (b & 0x1f) << shift;
					shift += 5;
				} while (b >= 0x20);
				delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
			}
			lat += delta[0];
			lng += delta[1];
			points.add(new LatLng(lat / 1E5, lng / 1E5));
		}
		return points;
	}

	/**
	 * @return the whole route's distance, as the service writes it (e.g. "12.3 km")
	 */
	public String getDistanceText(Document doc) {
		return lastText(doc, "distance");
	}

	/**
	 * @return the whole route's duration, as the service writes it (e.g. "15 mins")
	 */
	public String getDurationText(Document doc) {
		return lastText(doc, "duration");
	}

	// The leg's total comes after its steps' own values, so it is the last element of that name.
	private static String lastText(Document doc, String tag) {
		NodeList nodes = doc.getElementsByTagName(tag);
		return childText((Element) nodes.item(nodes.getLength() - 1), "text");
	}

	private static String childText(Element element, String tag) {
		return element.getElementsByTagName(tag).item(0).getTextContent();
	}
}
