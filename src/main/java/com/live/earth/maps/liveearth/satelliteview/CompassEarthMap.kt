/*
 * Shows a compass driven by the accelerometer and magnetometer next to a map that marks the
 * device's position. The position comes either from coordinates LocationHelper already holds or
 * from live location updates, and it is kept in lastLatLng. showPosition draws only after
 * onMapReady has set googlemap, and onMapReady replays any position that arrived first. One
 * CompassSensorListener receives both sensors' events; it is registered in onCreate and onResume
 * and unregistered in onPause and onDestroy. Back navigation goes through an interstitial ad that
 * is loaded in onCreate.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.country.CompassSensorListener
import app.ui.binding.CompassLayoutBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import location.LocationHelper
import location.LocationUpdateListener
import app.helper.AdHelper
import kotlin.system.exitProcess

class CompassEarthMap : AppCompatActivity(), OnMapReadyCallback, LocationUpdateListener {

    private val adManager = AdHelper()

    lateinit var compassLayoutBinding: CompassLayoutBinding
    lateinit var sensorManager: SensorManager
    lateinit var sensorListener: SensorEventListener
    lateinit var accelerometer: Sensor
    lateinit var magFieldSensor: Sensor
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor

    lateinit var locationHelper: LocationHelper
    lateinit var lastLatLng: LatLng
    lateinit var googlemap: GoogleMap


    /**
     * Redraws from scratch: clear() removes the previous marker so only the newest position is
     * marked, then the camera animates to it at zoom 16. Does nothing until onMapReady has set
     * googlemap.
     */
    fun showPosition(latLng: LatLng){
        if (::googlemap.isInitialized) {
            googlemap.clear()
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.title("Current Position")
            googlemap.addMarker(markerOptions)
            googlemap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    16f
                )
            )




        }
    }
    /**
     * Click handler bound from the layout; it routes to onBackPressed, so the interstitial path
     * runs instead of a direct finish.
     */
    fun Finish(view: View) {
        onBackPressed()
    }


    /**
     * Each update replaces lastLatLng, so if the map loads later onMapReady shows the newest
     * position.
     */
    override fun onLocationUpdate(latLng: LatLng) {
        lastLatLng = latLng
        showPosition(lastLatLng)
    }

    /**
     * A location may arrive before the map does. lastLatLng holds it until this point.
     */
    override fun onMapReady(map: GoogleMap) {
        googlemap = map
        if (::lastLatLng.isInitialized) {
            showPosition(lastLatLng)
        }
    }


    /**
     * Leaves back handling entirely to InterstitialAds.showAd; super is not called.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this,"Compass Earth Back to Home")
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compassLayoutBinding = CompassLayoutBinding.inflate(layoutInflater)
        setContentView(compassLayoutBinding.root)



        // Loaded here, before onBackPressed can ask InterstitialAds to show it.
        InterstitialAds.loadAd(this,resources.getString(R.string.admobinterstial2))


        // Any uncaught exception on any thread goes to the handler in place before, which reports
        // it, then ends the whole process with status 2.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            previousHandler?.uncaughtException(thread, e)
            exitProcess(2)
        }

        prefs = getSharedPreferences("gps", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()

        // The cast throws if R.id.map is not a SupportMapFragment. getMapAsync calls onMapReady
        // later on the main thread.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        val lastLocation = LocationHelper
        // Stored coordinates count only when both parts are nonzero; for example (0.0, 12.5)
        // counts as missing and starts live updates. locationHelper is created only in that
        // branch, which is why onDestroy checks isInitialized.
        if (lastLocation.latitude != 0.0 && lastLocation.longitude != 0.0){
            lastLatLng = LatLng(lastLocation.latitude,lastLocation.longitude)
            // The map is not ready this early, so this call is a no-op. onMapReady shows lastLatLng
            // later.
            showPosition(lastLatLng)
        }else{
            locationHelper = LocationHelper(this,this)
            locationHelper.startLocationUpdates()
        }
        adManager.init(this)

        // Both sensors feed the same listener at game rate; CompassSensorListener gets the needle,
        // degree and magnetic views to update.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorListener =
            CompassSensorListener(sensorManager, compassLayoutBinding.needle, compassLayoutBinding.degree, compassLayoutBinding.magnetic)
        try {
            // The magnetometer is optional: without one only the accelerometer is registered and
            // magFieldSensor stays uninitialized. onResume repeats the same presence check before
            // it uses magFieldSensor.
            if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                magFieldSensor =
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                sensorManager.registerListener(
                    sensorListener, magFieldSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
        } catch (e: Exception) {

        }

        sensorManager.registerListener(
            sensorListener, accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistering with only the listener removes it from every sensor it was registered for,
        // so sensors stop reporting while the screen is not in the foreground.
        sensorManager.unregisterListener(sensorListener)
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        // Restores the registrations that onPause dropped.
        super.onResume()
        sensorManager.registerListener(
            sensorListener, accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        )
        try {
            if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                sensorManager.registerListener(
                    sensorListener, magFieldSensor,
                    SensorManager.SENSOR_DELAY_GAME
                )
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are stopped only if onCreate started them.
        if (::locationHelper.isInitialized) locationHelper.stopLocationUpdates()
        sensorManager.unregisterListener(sensorListener)
    }

}
