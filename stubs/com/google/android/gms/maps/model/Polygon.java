// Stand-in for the Google Maps SDK class Polygon: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon on the map; made by GoogleMap.addPolygon from a copy of the options. */
public final class Polygon {
    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
