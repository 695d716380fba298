// Stand-in for the Google Maps SDK class TileOverlay: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

/** A tile overlay on the map; made by GoogleMap.addTileOverlay. */
public final class TileOverlay {
    final TileProvider tileProvider;

    public TileOverlay(TileOverlayOptions options) {
        tileProvider = options.getTileProvider();
    }
}
