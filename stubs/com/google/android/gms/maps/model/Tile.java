// Stand-in for the Google Maps SDK class Tile: the real SDK needs Google Play services on the device.
// android-maps-utils (real, served) builds these with Tile(int, int, byte[]); the stand-in draws no tiles.
package com.google.android.gms.maps.model;

public final class Tile {
    public Tile(int width, int height, byte[] data) {
    }
}
