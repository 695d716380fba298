// Stand-in for the Google Maps SDK class CameraUpdateFactory: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Usable before any map exists, unlike the real factory, which throws until Maps is initialized.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(current -> cameraPosition);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(current -> new CameraPosition(current.target, current.zoom + 1, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(current -> new CameraPosition(current.target, current.zoom - 1, current.tilt, current.bearing));
    }
}
