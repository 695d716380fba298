// Stand-in for the Google Maps SDK class Tile: the real SDK needs Google Play services on the device.
// android-maps-utils (real, served) builds these with Tile(int, int, byte[]).
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    /** The tile image, PNG/JPEG encoded; null for TileProvider.NO_TILE. */
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
