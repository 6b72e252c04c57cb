/*
 * Stand-in for the Google Maps Android API (a renderer that no package registry here serves):
 * a pin as the app added it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** Stand-in only: the pin's icon. */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }
}
