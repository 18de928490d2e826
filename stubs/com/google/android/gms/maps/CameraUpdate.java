// Stand-in for the map view of Google Maps (com.google.android.gms:play-services-maps, not served by
// Maven Central): only the members the location picker calls. Nothing is drawn; the map keeps the
// markers, circles and camera it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
