// Stand-in for the map view of Google Maps (com.google.android.gms:play-services-maps). The registry
// serves play-services-maps 19.0.0, but its map needs Google Play services on the device, which the
// host (Robolectric) lacks. Only the members the location picker calls. Nothing is drawn; the map
// keeps the markers, circles and camera it is given.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;

    public Circle(List<Circle> owner, LatLng center, double radius) {
        this.owner = owner;
        this.center = center;
        this.radius = radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void remove() {
        owner.remove(this);
    }
}
