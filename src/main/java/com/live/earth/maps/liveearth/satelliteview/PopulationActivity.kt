/*
 * Shows a Google map centred on the user's position or on a place picked in PlacesActivity, and
 * overlays a heatmap built from the places a search service returns for that place name. Once
 * onMapReady delivers the map, initLocation either jumps to a last known position or starts
 * location updates, which arrive in onLocationUpdate. A picked place comes back through
 * onActivityResult, which moves the camera and starts fetchPopulationData. Its asynchronous
 * callback replaces places and heatPoints and draws the overlay. Every path writes latitude and
 * longitude before moveCameraToLocation reads them.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.country.SearchService
import app.ui.binding.PopulationBinding
import api.ApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import location.LocationHelper
import location.LocationUpdateListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class PopulationActivity : AppCompatActivity(), OnMapReadyCallback, LocationUpdateListener {
    /**
     * Null until onMapReady runs; the code below reaches it with ?. or !!.
     */
    private var map: GoogleMap? = null
    private var binding: PopulationBinding? = null
    private var locationTracker: LocationHelper? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var places: List<ApiResponse.Geoname>? = null
    private var heatmapProvider: HeatmapTileProvider? = null
    private var heatmapOverlay: TileOverlay? = null
    /**
     * Replaced with a fresh list on each successful search, so points from an earlier search are
     * dropped.
     */
    private var heatPoints: ArrayList<LatLng> = arrayListOf()
    private var appId: String = "YOUR_APP_ID"
    /**
     * Passed as the radius argument of fetchPopulationData, which sends it to the search as
     * maxRows.
     */
    private var searchRadius: String = "50"

    /**
     * Builds a new provider from the current heatPoints with a 20 px blur radius and adds it as
     * another tile overlay; heatmapOverlay keeps only the latest one.
     */
    private fun refreshHeatmap() {
        heatmapProvider = HeatmapTileProvider.Builder().data(heatPoints).radius(20).build()
        heatmapOverlay = map?.addTileOverlay(TileOverlayOptions().tileProvider(
            heatmapProvider as HeatmapTileProvider))
    }

    /**
     * Takes a View so it can serve as a click handler, and goes through onBackPressed so leaving
     * also reaches the interstitial.
     */
    public fun Finish(view: View) {
        onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back navigation is left entirely to InterstitialAds.showAd. super is never called, which
        // is why the lint check is suppressed.
        InterstitialAds.showAd(this@PopulationActivity, "Population Back to Home")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the helper from calling onLocationUpdate after the activity is gone.
        locationTracker?.stopLocationUpdates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopulationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Loads the interstitial that onBackPressed later asks InterstitialAds to show.
        InterstitialAds.loadAd(this@PopulationActivity,
            resources.getString(R.string.admobinterstial1))
        // The helper reports fixes back through onLocationUpdate on this activity.
        locationTracker = LocationHelper(context = this, callback = this)
        val supportMapFragment: SupportMapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady; map stays null until then.
        supportMapFragment.getMapAsync(this)
        binding?.placeName?.setOnClickListener({ view: View ->
            startActivityForResult(Intent(this, PlacesActivity::class.java).apply {
                putExtra("nav",
                    "earth")
            }, 1001)
        })
    }

    fun getPlaces(): List<ApiResponse.Geoname>? = places

    fun getHeatPoints(): ArrayList<LatLng> = heatPoints

    fun fetchPopulationData(
        keyword: String?,
        radius: String?,
        appId: String?,
    ) {
        // keyword, radius and appId are force-unwrapped, so a null argument throws before any
        // request is sent.
        ApiClient.client!!.create(SearchService::class.java)
            .search(q = keyword!!, maxRows = radius!!, username = appId!!)
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>,
                ) {
                    if (response.isSuccessful) {
                        val body: ApiResponse? = response.body()
                        // A missing body sets places to null, which skips the block below and
                        // leaves the old heat points and overlay in place.
                        setPlaces(placeList = body?.geonames)
                        if (getPlaces() != null) {
                            setHeatPoints(points = ArrayList())
                            getPlaces()!!.forEach { place ->
                                getHeatPoints().add(LatLng(place.lat!!.toDouble(),
                                    place.lng!!.toDouble()))
                            }
                            // The heatmap needs at least one point; a search with no places gets none.
                            if (getHeatPoints().isNotEmpty()) refreshHeatmap()
                        }
                    }
                }

                // A failed request leaves places and the heatmap as they were.
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {}
            })
    }

    fun initLocation() {
        // Last position known to the location helper, 0.0 when none yet
        val lastLocation = LocationHelper
        // Both coordinates must be non-zero, so a fix exactly on the equator or the prime meridian
        // counts as no fix and location updates are started instead.
        if (lastLocation.latitude != 0.0 && lastLocation.longitude != 0.0) {
            latitude = lastLocation.latitude
            longitude = lastLocation.longitude
            moveCameraToLocation()
        } else {
            locationTracker!!.startLocationUpdates()
        }
    }

    fun setPlaces(placeList: List<ApiResponse.Geoname>?) {
        this.places = placeList
    }

    fun setHeatPoints(points: ArrayList<LatLng>) {
        this.heatPoints = points
    }

    private fun moveCameraToLocation() {
        // clear also removes every tile overlay, including the heatmap, so the camera must move
        // before a new search draws its heatmap.
        map?.clear()
        val cameraPosition: CameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude)).zoom(6.0f).build()
        map!!.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title("You are Here"))
        map!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    // LocationUpdateListener Implementation
    override fun onLocationUpdate(latLng: LatLng) {
        // Once a place is picked, later fixes leave the map on it and its heatmap.
        if (!binding?.placeName?.text.isNullOrEmpty()) return
        latitude = latLng.latitude
        longitude = latLng.longitude
        moveCameraToLocation()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        initLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; any returned Intent with this request code is used.
        if (requestCode == 1001 && data != null) {
            binding?.placeName?.setText(data.getStringExtra("placeName"))
            // Coordinates come back as string extras and are parsed; a missing extra throws.
            latitude = data.getStringExtra("latitude")!!.toDouble()
            longitude = data.getStringExtra("longitude")!!.toDouble()
            moveCameraToLocation()
            // The query is the lowercased place text, for example "Paris" becomes "paris".
            fetchPopulationData(binding?.placeName?.text.toString().lowercase(Locale.getDefault()), searchRadius, appId)
        }
    }
}
