// Stand-in for the Google Maps SDK class TileOverlayOptions: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        return this;
    }
}
