package location

import com.google.android.gms.maps.model.LatLng

interface LocationListener2 {
    fun onLocationUpdate(latLng: LatLng)
}
