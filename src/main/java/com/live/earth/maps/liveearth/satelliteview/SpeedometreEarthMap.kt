/*
 * Shows live GPS speed on a gauge together with the top speed and the distance covered since
 * tracking began, toggled by a Start/Stop button. onCreate registers this activity for GPS updates
 * and passes the last known fix to onLocationChanged. Each later fix goes through the same method,
 * which does nothing while isRunning is false. StartStop starts tracking on even click counts. On
 * odd counts it stops and resets the gauge, the maximum, the distance and previousLocation, so the
 * next run starts from zero. onDestroy removes the updates.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.country.Constants
import app.ui.binding.SpeedometerBinding
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.helper.AdHelper
import kotlin.math.roundToInt

class SpeedometreEarthMap : Activity(), LocationListener {
    lateinit var binding: SpeedometerBinding
    private var isRunning: Boolean = false
    /**
     * Its parity decides what the next StartStop click does: even starts, odd stops.
     */
    private var clickCount: Int = 0
    /**
     * Whole km/h, the rounded speed last shown as the maximum.
     */
    private var maxSpeed: Int = 0
    lateinit var currentLocation: Location
    var previousLocation: Location? = null
    /**
     * Kilometres summed between consecutive fixes of the current run.
     */
    private var totalDistance = 0.0
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    private var configHelper = AdHelper()

    public fun Finish(view: View) {
        onBackPressed()
    }

    public fun StartStop(view: View) {
        // For example, the first click sees 0, shows "Stop" and starts tracking, and the second
        // sees 1 and resets.
        if (clickCount % 2 == 0) {
            binding.onOff.setText("Stop")
            isRunning = true
        } else {
            binding.onOff.setText("Start")
            isRunning = false
            binding.speedView.speedTo(0.0f)
            maxSpeed = 0
            totalDistance = 0.0
            // Cleared so the first fix of the next run adds no distance.
            previousLocation = null
            binding.maxSpeed.setText("0km/h")
            binding.total.setText("0km")
        }
        clickCount++
    }

    @SuppressLint("MissingSuperCall")
    @Override
    override fun onBackPressed() {
        InterstitialAds.showAd(this, "Speedometer Back to Home")
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        InterstitialAds
            .loadAd(this@SpeedometreEarthMap, resources.getString(R.string.admobinterstial1))


        try {
            prefs = getSharedPreferences("gps", Context.MODE_PRIVATE)
            prefsEditor = prefs.edit()

            configHelper.init(this)
            if (configHelper.getAdUnit().contains("")) {
                NativeAdLoader.load(
                    this@SpeedometreEarthMap,
                    getString(R.string.nativeadmob),
                    findViewById<FrameLayout>(R.id.admobNativeView),
                    Constants.nativeAdTemplate
                )
            }

            binding.speedView.speedTo(0.0f)
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // Minimum time 0 and minimum distance 0 ask for every GPS fix the provider produces.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0f, this)
            val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // isRunning is still false here, so this call changes nothing on screen; a null last
            // fix throws and is caught below.
            onLocationChanged(lastKnownLocation!!)
        } catch (e: Exception) {
        }
    }

    @Override
    override fun onLocationChanged(location: Location) {
        if (isRunning) {
            // m/s to km/h
            val speedKmh = location.speed * 3600 / 1000
            // For example, 10 m/s gives 36 km/h on the gauge.
            binding.speedView.speedTo(speedKmh.toFloat())
            // The float speed is compared with the rounded maximum; an equal speed rewrites the
            // same label.
            if (speedKmh >= maxSpeed) {
                binding.maxSpeed.setText(Math.round(speedKmh).toString() + "km/h")
                maxSpeed = speedKmh.roundToInt()
            }
            currentLocation = location
            if (previousLocation != null) {
                // distanceTo returns metres, so dividing by 1000 adds kilometres.
                totalDistance += currentLocation.distanceTo(previousLocation!!) / 1000.0
                // Shows one decimal, for example 1.26 becomes 1.3.
                binding.total.setText("${(totalDistance * 10).roundToInt() / 10.0}" + "km")
            }
            // The next fix measures its distance from this one.
            previousLocation = currentLocation
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
    }

    @Override
    override fun onStatusChanged(provider: String?, status: Int, bundle: Bundle?) {
    }

    @Override
    override fun onProviderEnabled(provider: String) {
    }

    @Override
    override fun onProviderDisabled(provider: String) {
    }

}
