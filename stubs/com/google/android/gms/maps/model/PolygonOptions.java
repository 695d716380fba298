// Stand-in for the Google Maps SDK class PolygonOptions: the real SDK needs Google Play services on the device.
// The stand-in draws nothing, so colours and stroke width are taken and not kept.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) this.points.add(point);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }
}
