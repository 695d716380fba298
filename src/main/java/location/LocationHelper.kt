package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

/**
 * Device location from the GPS and network providers. The newest last known fix is delivered at
 * once, then every update; the latest fix is kept in the companion. Without the location
 * permission it asks for it and starts once the user grants it.
 */
class LocationHelper(private val context: Activity, private val callback: LocationUpdateListener) : LocationListener {
    companion object {
        var latitude = 0.0
        var longitude = 0.0
    }

    fun startLocationUpdates() = Permissions.check(context, Manifest.permission.ACCESS_FINE_LOCATION, null, object : PermissionHandler() {
        override fun onGranted() = start()
    })

    @SuppressLint("MissingPermission")
    private fun start() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { it in manager.allProviders }
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocationChanged(it) }
        for (provider in providers) manager.requestLocationUpdates(provider, 5000L, 10f, this)
    }

    fun stopLocationUpdates() = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        callback.onLocationUpdate(LatLng(latitude, longitude))
    }
}
