// Stand-in for the Google Maps SDK class CameraUpdate: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import java.util.function.UnaryOperator;

/** A change of camera, made by CameraUpdateFactory and applied by GoogleMap to its current camera. */
public final class CameraUpdate {
    final UnaryOperator<CameraPosition> change;

    CameraUpdate(UnaryOperator<CameraPosition> change) {
        this.change = change;
    }
}
