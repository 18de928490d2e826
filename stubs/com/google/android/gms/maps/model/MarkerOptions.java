// Stand-in for the map view of Google Maps (com.google.android.gms:play-services-maps). The registry
// serves play-services-maps 19.0.0, but its map needs Google Play services on the device, which the
// host (Robolectric) lacks. Only the members the location picker calls. Nothing is drawn; the map
// keeps the markers, circles and camera it is given.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
