// Stand-in for the Google Maps SDK class Polygon: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon on the map; made by GoogleMap.addPolygon from a copy of the options' points. */
public final class Polygon {
    private final List<LatLng> points;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
