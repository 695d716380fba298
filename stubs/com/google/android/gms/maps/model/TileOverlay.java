// Stand-in for the Google Maps SDK class TileOverlay: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

/** A tile overlay on the map; made by GoogleMap.addTileOverlay. The stand-in draws no tiles. */
public final class TileOverlay {
    public TileOverlay() {
    }
}
