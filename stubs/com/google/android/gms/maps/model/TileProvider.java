// Stand-in for the Google Maps SDK interface TileProvider: the real SDK needs Google Play services on the device.
// android-maps-utils' HeatmapTileProvider (real, served) implements it and returns NO_TILE.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
