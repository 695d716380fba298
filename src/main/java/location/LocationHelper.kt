package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.model.LatLng

/**
 * Device location from the GPS and network providers. The newest last known fix is delivered at
 * once, then every update; the latest fix is kept in the companion. Without the location
 * permission it asks for it (request code 100) and the caller starts again once it is granted.
 */
class LocationHelper(private val context: Activity, private val callback: LocationListener2) : LocationListener {
    companion object {
        var latitude = 0.0
        var longitude = 0.0
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { it in manager.allProviders }
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocationChanged(it) }
        for (provider in providers) manager.requestLocationUpdates(provider, 5000L, 10f, this)
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        callback.onLocationUpdate(LatLng(latitude, longitude))
    }
}
