// Stand-in for the Google Maps SDK class BitmapDescriptor: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image; it only holds the bitmap it was made from. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
