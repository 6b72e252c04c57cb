/*
 * Stand-in for the Google Maps Android API (a renderer that no package registry here serves):
 * names the drawable a pin is shown with.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in only: the drawable's resource id. */
    public int getResourceId() {
        return resourceId;
    }
}
