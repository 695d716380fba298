// Stand-in for the Google Maps SDK class MarkerOptions: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The stand-in draws nothing, so the image is not kept. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
