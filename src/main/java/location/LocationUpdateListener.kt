/*
 * Receives each new device position, as a LatLng, from LocationHelper.
 */
package location

import com.google.android.gms.maps.model.LatLng

interface LocationUpdateListener {
    fun onLocationUpdate(latLng: LatLng)
}
