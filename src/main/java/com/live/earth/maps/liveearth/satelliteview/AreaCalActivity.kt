/*
 * Lets the user tap four points on a Google map and shows the area they enclose. The map loads
 * asynchronously, and onMapReady registers this activity as the click listener. It then centres
 * the camera on the cached fix, or starts location updates whose answer arrives in
 * onLocationUpdate. Taps are collected in points and counted in markerCount. The fourth tap
 * computes the area and outlines the shape, and a fifth tap or undo clears the map and starts
 * over.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.ui.binding.ActivityAreaCalBinding
import geometry.AreaCalculator
import java.text.DecimalFormat
import location.LocationHelper
import location.LocationUpdateListener

class AreaCalActivity : AppCompatActivity(), OnMapReadyCallback,
    LocationUpdateListener, GoogleMap.OnMapClickListener {
    private var map: GoogleMap? = null
    /**
     * Built at construction with this activity as both context and listener. Updates start only
     * when no cached fix exists and stop in onDestroy.
     */
    private val locationHelper = LocationHelper(this, this)
    /**
     * Last position used for the camera; it stays 0.0 until a fix is copied in.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Counts taps since the last reset; only the value 4 triggers the area calculation.
     */
    private var markerCount = 0
    lateinit var areaCalBinding: ActivityAreaCalBinding

    /**
     * Keeps at most one decimal place, so 1234.56 shows as 1234.6 and 12.0 shows as 12.
     */
    private val decimalFormat = DecimalFormat("#.#")
    /**
     * Corners in tap order; both the outline and the area use this order.
     */
    private val points = ArrayList<LatLng>()


    /**
     * Centres the camera on the stored latitude and longitude once the map is ready; onMapReady
     * centres it on the fix stored by then.
     */
    private fun moveCameraToLocation() {
        val cameraPosition = CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(16f).build()
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    @SuppressLint("SetTextI18n")
    fun CurrentLocation(view: View) {
        loadCurrentLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        areaCalBinding = ActivityAreaCalBinding.inflate(layoutInflater)
        setContentView(areaCalBinding.root)






        InterstitialAds.loadAd(this, resources.getString(R.string.admobinterstial1))
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.getMapAsync(this)
        // Html.fromHtml renders the sup tag, so the unit appears as m with a superscript 2.
        areaCalBinding.areaText.text = Html.fromHtml("Area : 0.0 m<sup>2</sup>")
    }

    public override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Taps are handled only once the map exists, because the listener is registered here.
        googleMap.setOnMapClickListener(this)
        loadCurrentLocation()
    }

    fun drawPolygon() {
        val polygonOptions = PolygonOptions()
        // Alpha 0 leaves the inside transparent, so only the 10 px black outline shows.
        polygonOptions.fillColor(Color.argb(0, 0, 0, 0))
        polygonOptions.strokeColor(Color.argb(255, 0, 0, 0))
        polygonOptions.strokeWidth(10.0f)
        polygonOptions.addAll(points)
        map?.addPolygon(polygonOptions)
    }

    fun loadCurrentLocation() {
        val lastLocation = LocationHelper.Companion
        // A value of 0.0 is treated as no fix, so a request is made and onLocationUpdate moves
        // the camera later.
        if (lastLocation.latitude == 0.0 || lastLocation.longitude == 0.0) {
            this.locationHelper.startLocationUpdates()
        } else {
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude
            moveCameraToLocation()
        }
    }

    public override fun onLocationUpdate(latLng: LatLng) {
        // Stores the fix first, because moveCameraToLocation reads these fields.
        latitude = latLng.latitude
        longitude = latLng.longitude
        moveCameraToLocation()
    }

    @SuppressLint("SetTextI18n")
    override fun onMapClick(latlng: LatLng) {
        if (map != null) {

            if (points != null) {
                // Each tap adds a marker and a point, and the count then decides what happens
                // below.
                markerCount++
                map?.addMarker(MarkerOptions().position(latlng))
                points.add(latlng)
            }
        }
        // Example: taps one to three only place markers, and the fourth computes the area of the
        // four points and draws the closed outline.
        if (markerCount == 4) {
            areaCalBinding.areaText.text = Html.fromHtml(
                "Area :" + decimalFormat.format(
                    AreaCalculator.calculateArea(
                        points
                    )
                ) + " m<sup>2</sup>"
            )
            drawPolygon()
        } else {
            // A fifth tap has already added its marker and point above. They are wiped here along
            // with the first four, so the next tap starts a new shape.
            if (markerCount > 4) {
                markerCount = 0
                map?.clear()
                points.clear()
                areaCalBinding.areaText.text = Html.fromHtml("Area : 0.0 m<sup>2</sup>")
            }
        }
    }

    fun Finish(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes depends on InterstitialAds.showAd.
        InterstitialAds.showAd(this, "Area Calculator Back to Home");

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any updates that loadCurrentLocation started.
        locationHelper.stopLocationUpdates()
    }

    @SuppressLint("SetTextI18n")
    fun undo(view: View) {
        // Removes every marker and the outline, not only the last point.
        map?.clear()
        // Start a new shape so cleared points are not counted again
        markerCount = 0
        points.clear()
        areaCalBinding.areaText.text = Html.fromHtml("Area : 0.0 m<sup>2</sup>")
    }
}
