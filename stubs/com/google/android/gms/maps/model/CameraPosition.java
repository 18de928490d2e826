// Stand-in for the map view of Google Maps (com.google.android.gms:play-services-maps). The registry
// serves play-services-maps 19.0.0, but its map needs Google Play services on the device, which the
// host (Robolectric) lacks. Only the members the location picker calls. Nothing is drawn; the map
// keeps the markers, circles and camera it is given.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
