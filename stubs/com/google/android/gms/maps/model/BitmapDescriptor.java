// Stand-in for the Google Maps SDK class BitmapDescriptor: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

/** A marker image; the stand-in draws nothing, so it holds nothing. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
