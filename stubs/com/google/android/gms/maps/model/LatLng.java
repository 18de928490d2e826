// Stand-in for the map view of Google Maps (com.google.android.gms:play-services-maps, not served by
// Maven Central): only the members the location picker calls. Nothing is drawn; the map keeps the
// markers, circles and camera it is given.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
