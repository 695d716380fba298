/*
 * Shows a map with a sliding control panel, keeps one marker on either the device position or a
 * searched place, and hands those coordinates to the share, street view and nearby-search screens.
 * Coordinates come from three sources: the stored last fix on LocationHelper's companion, live
 * updates delivered to onLocationUpdate, and a place name from the search screen that findLocation
 * geocodes. Three coordinate pairs are kept: current holds the device fix, selected holds what the
 * marker shows, and share holds what goes to ShareAddressActivity, which is copied from selected
 * before a share when one is set. An exact 0.0 in either coordinate is treated as not yet known.
 * googleMap is assigned only in onMapReady, after onCreate has requested the map, so several
 * methods check isInitialized before using it.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.ui.binding.LiveEarthMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.helper.AdHelper
import java.io.IOException
import java.util.Locale
import location.LocationHelper
import location.LocationUpdateListener

class LiveEarthMap : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener, LocationUpdateListener {
    lateinit var street_view_map: ImageView
    lateinit var zoomIn: ImageView
    lateinit var zoomOut: ImageView
    /**
     * Marker template, null until a fix is known. The search result handler redraws the marker
     * only when this is non-null.
     */
    private var markerOptions: MarkerOptions? = null
    /**
     * Set to 1 by openGeoSearch when an external geo view is launched. onResume then collapses the
     * panel once and resets it to 0.
     */
    private var externalNavPending = 0
    lateinit var search_location_map: CardView
    /**
     * Sent as the lat and long extras to ShareAddressActivity. Each share path first copies the
     * selected pair here when one is set.
     */
    private var shareLatitude = 0.0
    private var shareLongitude = 0.0
    /**
     * Device position from the stored fix or the latest update. The current-location button moves
     * the marker back here.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * Point that the marker and the nearby searches refer to. Location updates, the
     * current-location button and geocoded search results all set it, so a later location update
     * replaces a searched place.
     */
    private var selectedLatitude = 0.0
    private var selectedLongitude = 0.0
    /**
     * Mirrors whether the traffic layer is shown, and with it the traffic image's visibility. Only
     * the traffic button toggles it.
     */
    private var trafficEnabled = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var locationClass: LocationHelper
    lateinit var googleMap: GoogleMap
    lateinit var liveEarthMapBinding: LiveEarthMapBinding
    lateinit var relativeLayout: RelativeLayout
    lateinit var imag_traffic: ImageView
    lateinit var image_satellitemapview: ImageView
    lateinit var image_hybridmapview: ImageView
    lateinit var image_normalmapview: ImageView
    lateinit var image_terrainmapview: ImageView
    lateinit var shareButton: Button
    lateinit var two_d_map: ImageView
    lateinit var shareAddressImage: ImageView
    lateinit var current_location_map: ImageView
    /**
     * Name returned by the search screen, also shown in the binding's text view.
     */
    private var placeName: String = ""
    /**
     * Only a RESULT_OK for this code is handled, and it expands the panel.
     */
    private val MAP_REQUEST_CODE = 1212
    private val trackingHelper = AdHelper()
    /**
     * True when the next 2D button press will tilt the camera into the angled view. False after
     * the angled view is shown, so the next press returns to zoom 15.
     */
    private var is2dMode = true
    /**
     * A RESULT_CANCELED for this code shows a toast saying GPS is not enabled.
     */
    private val GPS_REQUEST_CODE = 1

    /**
     * Asks any app that handles geo: URIs to search near a point. For 40.5, -74.25 and "atm" the
     * URI is geo:40.5,-74.25?z=10&q=atm. Setting the flag lets onResume collapse the panel when
     * the user comes back.
     */
    private fun openGeoSearch(latitude: Double, longitude: Double, query: String) {
        val geoUri = "geo:$latitude,$longitude?z=10&q=$query"
        externalNavPending = 1
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)))
    }

    /**
     * Looks up the first match for a place name and hands it to onFound. On no match, a failed
     * lookup, or with no geocoder, it shows a toast and onFound is not called, so the map keeps
     * its view.
     */
    private fun findLocation(locationName: String, onFound: (LatLng) -> Unit) {
        Log.i("custom_test", "findLocation: $locationName")
        if (Geocoder.isPresent()) {
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Please wait...")
            progressDialog.show()
            Log.i("custom_test", "findLocation2: $locationName")
            val geocoder = Geocoder(this)
            // The blocking call runs on its own thread; the dialog is dismissed and the result
            // handed on back on the main thread.
            Thread {
                // An IOException becomes null, which takes the same toast path as an empty result.
                val list = try { geocoder.getFromLocationName(locationName, 1) } catch (e: IOException) { null }
                runOnUiThread {
                    // The lookup can finish after the activity is gone, and nothing is touched in
                    // that case.
                    if (isDestroyed) return@runOnUiThread
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()

                    if (list != null && list.isNotEmpty()) {
                        val address = list[0]
                        onFound(LatLng(address.latitude, address.longitude))
                    } else
                        Toast.makeText(this, "Could not find location", Toast.LENGTH_SHORT).show()
                }
            }.start()
        } else
            Toast.makeText(this, "Could not find location", Toast.LENGTH_SHORT).show()
    }

    /**
     * Reverse-geocodes one point on the calling thread and builds the marker label. It joins
     * featureName and subLocality with " , ", so 12 and Downtown give "12 , Downtown". It does
     * this only when adminArea and countryName are also present. A missing field, no result, an
     * exception or no geocoder gives "No Location found", and the last case also shows a toast.
     */
    private fun resolveAddressName(latLng: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        if (Geocoder.isPresent()) {
            try {
                val addresses: List<Address>? = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    return if (address.featureName != null && address.subLocality != null && address.adminArea != null && address.countryName != null) {
                        address.featureName + " , " + address.subLocality
                    } else {
                        "No Location found"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            Toast.makeText(this, "GPS not found", Toast.LENGTH_SHORT).show()
        }
        return "No Location found"
    }

    /**
     * Routes every listed view to onClick, which switches on the view id. A view with no matching
     * branch there, such as the relative layout, does nothing when clicked.
     */
    private fun setOnClickListeners() {
        imag_traffic.setOnClickListener(this)
        image_terrainmapview.setOnClickListener(this)
        image_satellitemapview.setOnClickListener(this)
        image_hybridmapview.setOnClickListener(this)
        image_normalmapview.setOnClickListener(this)
        two_d_map.setOnClickListener(this)
        shareAddressImage.setOnClickListener(this)
        current_location_map.setOnClickListener(this)
        search_location_map.setOnClickListener(this)
        street_view_map.setOnClickListener(this)
        zoomIn.setOnClickListener(this)
        zoomOut.setOnClickListener(this)
        relativeLayout.setOnClickListener(this)
        shareButton.setOnClickListener(this)
    }

    /**
     * Must run after setContentView in onCreate and before setOnClickListeners, which reads these
     * lateinit fields.
     */
    private fun bindViews() {
        relativeLayout = findViewById(R.id.relative_layout)
        imag_traffic = findViewById(R.id.traffic)
        image_terrainmapview = findViewById(R.id.terrain)
        image_satellitemapview = findViewById(R.id.satellite)
        image_hybridmapview = findViewById(R.id.hybrid)
        image_normalmapview = findViewById(R.id.normal)
        two_d_map = findViewById(R.id.twod)
        shareAddressImage = findViewById(R.id.shareAddress)
        current_location_map = findViewById(R.id.current_location_map)
        search_location_map = findViewById(R.id.cv)
        street_view_map = findViewById(R.id.street)
        zoomOut = findViewById(R.id.zoomOut)
        zoomIn = findViewById(R.id.zoomIn)
        shareButton = findViewById(R.id.shareImage)
    }

    /**
     * Each of the four place buttons collapses the panel and searches near the selected point as
     * it stands at that moment.
     */
    private fun onAirportClick(view: View) {
        liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        openGeoSearch(selectedLatitude, selectedLongitude, "airport")
    }

    private fun onAtmClick(view: View) {
        liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        openGeoSearch(selectedLatitude, selectedLongitude, "atm")
    }

    private fun onRestaurantClick(view: View) {
        liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        openGeoSearch(selectedLatitude, selectedLongitude, "restaurant")
    }

    private fun onShopsClick(view: View) {
        liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        openGeoSearch(selectedLatitude, selectedLongitude, "shops")
    }

    /**
     * Does nothing until the map is ready. The adapter captures label, so every marker's window
     * shows this latest label until the method is called again.
     */
    private fun setMarkerInfoWindow(label: String) {
        if (this::googleMap.isInitialized) {
            // Tapping the info window shares the selected point, or the share pair when nothing is
            // selected. It then closes this screen with finish().
            googleMap.setOnInfoWindowClickListener {
                if (selectedLatitude == 0.0 || selectedLongitude == 0.0) {
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                    finish()
                } else {
                    shareLatitude = selectedLatitude
                    shareLongitude = selectedLongitude
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                    finish()
                }
            }
            // Because getInfoWindow returns a view, the map uses it for the whole window.
            // getInfoContents builds the same view as a fallback.
            googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View {
                    val infoWindow: View = layoutInflater.inflate(R.layout.marker_layout, null)
                    val title = infoWindow.findViewById<TextView>(R.id.location)
                    title.isSelected = true
                    title.text = label
                    return infoWindow
                }

                override fun getInfoContents(marker: Marker): View {
                    val infoWindow = layoutInflater.inflate(R.layout.marker_layout, null)
                    val title = infoWindow.findViewById<TextView>(R.id.location)
                    title.isSelected = true
                    title.text = label
                    return infoWindow
                }
            })
        }
    }

    /**
     * Each fix resets the current, share and selected pairs to the new point and rebuilds the
     * template. clear() removes every marker before the new one is added, so one marker remains.
     * The label lookup runs even before the map is ready, but setMarkerInfoWindow ignores it then.
     */
    override fun onLocationUpdate(latLng: LatLng) {
        currentLatitude = latLng.latitude
        currentLongitude = latLng.longitude
        markerOptions = MarkerOptions()
        shareLatitude = latLng.latitude
        shareLongitude = latLng.longitude
        selectedLatitude = shareLatitude
        selectedLongitude = shareLongitude
        markerOptions!!.position(LatLng(shareLatitude, shareLongitude))
        if (this::googleMap.isInitialized) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(shareLatitude, shareLongitude), 15f
                )
            )
            googleMap.clear()
            markerOptions?.let { googleMap.addMarker(it) }
        }
        setMarkerInfoWindow(resolveAddressName(LatLng(shareLatitude, shareLongitude)))
    }

    /**
     * Moves the selection and the marker back to the stored device position, reusing the existing
     * markerOptions. The info window label is not refreshed here.
     */
    fun updateMarkerToCurrentLocation() {
        selectedLatitude = currentLatitude
        selectedLongitude = currentLongitude
        markerOptions!!.position(LatLng(currentLatitude, currentLongitude))
        googleMap.clear()
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    currentLatitude,
                    currentLongitude
                ), 15f
            )
        )
        markerOptions?.let { googleMap.addMarker(it) }
    }

    /**
     * Assigns the map first, so the isInitialized checks elsewhere pass from then on. If the
     * companion holds a non-zero fix, this sets all three coordinate pairs, centres at zoom 15,
     * adds the marker and installs the info window with a resolved label. Any exception from this
     * setup is printed and otherwise ignored.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        try {
            val lastKnownLocation = LocationHelper.Companion
            // Either coordinate at 0.0 counts as no fix. The map is then left as is until
            // onLocationUpdate supplies a point.
            if (lastKnownLocation.latitude == 0.0 || lastKnownLocation.longitude == 0.0) {
            } else {
                currentLatitude = lastKnownLocation.latitude
                currentLongitude = lastKnownLocation.longitude
                markerOptions = MarkerOptions()
                shareLatitude = lastKnownLocation.latitude
                shareLongitude = lastKnownLocation.longitude
                selectedLatitude = lastKnownLocation.latitude
                selectedLongitude = lastKnownLocation.longitude
                markerOptions!!.position(LatLng(shareLatitude, shareLongitude))
                if (this::googleMap.isInitialized) {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(shareLatitude, shareLongitude), 15f
                        )
                    )
                    markerOptions?.let { googleMap.addMarker(it) }
                }
                setMarkerInfoWindow(resolveAddressName(LatLng(shareLatitude, shareLongitude)))
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles three results: MAP_REQUEST_CODE, the GPS prompt, and code 1001 from the search
     * screen started by the search card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MAP_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            }
        }
        if (requestCode == GPS_REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Gps not enabled", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 1001) {
            if (data != null) {
                placeName = data.getStringExtra("placeName").toString()
                liveEarthMapBinding.text.text = placeName
                // The geocode finishes asynchronously. The callback stores the selected point and
                // redraws the single marker at zoom 15 with a fresh label, but only when both the
                // map and the marker template exist.
                findLocation(data.getStringExtra("placeName")!!) { location ->
                    selectedLatitude = location.latitude
                    selectedLongitude = location.longitude
                    if (this::googleMap.isInitialized) {
                        if (markerOptions != null) {
                            markerOptions!!.position(LatLng(selectedLatitude, selectedLongitude))
                            googleMap.clear()
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        selectedLatitude,
                                        selectedLongitude
                                    ), 15f
                                )
                            )
                            markerOptions?.let { googleMap.addMarker(it) }
                            setMarkerInfoWindow(resolveAddressName(LatLng(selectedLatitude, selectedLongitude)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Back presses go to InterstitialAds.showAd with this screen's label. This method does not
     * call the default back handling.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, "Live Earth Back to Home")
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationClass is assigned only when onCreate had no stored fix, hence the check.
        if (::locationClass.isInitialized) locationClass.stopLocationUpdates()
    }

    /**
     * Dispatches by view id. Most branches collapse the sliding panel first; the share-address,
     * current-location, search and street-view branches do not.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.twod -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                // With no selection, the 2D toggle centres on MainNavigationActivity's stored
                // coordinates. In 2D mode a press tilts to 80 degrees at zoom 17 and clears
                // is2dMode. The next press moves to zoom 15 and sets is2dMode again.
                if (selectedLatitude == 0.0 || selectedLongitude == 0.0) {
                    if (!is2dMode) {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    MainNavigationActivity.latitude,
                                    MainNavigationActivity.longitude
                                ), 15f
                            )
                        )
                        is2dMode = true
                    } else {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(LatLng(MainNavigationActivity.latitude, MainNavigationActivity.longitude))
                                    .tilt(80f)
                                    .zoom(17f)
                                    .bearing(0f).build()
                            )
                        )
                        is2dMode = false
                    }
                } else {
                    // The selected point is also copied into the share pair here, so a later share
                    // sends it.
                    shareLatitude = selectedLatitude
                    shareLongitude = selectedLongitude
                    if (!is2dMode) {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(shareLatitude, shareLongitude), 15f
                            )
                        )
                        is2dMode = true
                    } else {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(LatLng(shareLatitude, shareLongitude))
                                    .tilt(80f)
                                    .zoom(17f)
                                    .bearing(0f).build()
                            )
                        )
                        is2dMode = false
                    }
                }
            }
            // Each map-type button collapses the panel and passes a raw map-type value to
            // setMapType.
            R.id.terrain -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                googleMap.setMapType(3)
            }
            R.id.satellite -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                googleMap.setMapType(2)
            }
            R.id.hybrid -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                googleMap.setMapType(4)
            }
            R.id.normal -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                googleMap.setMapType(1)
            }
            R.id.traffic -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                // The flag, the traffic layer and the traffic image always change together.
                if (!trafficEnabled) {
                    googleMap.setTrafficEnabled(true)
                    trafficEnabled = true
                    liveEarthMapBinding.trafficImage.visibility = View.VISIBLE
                } else {
                    googleMap.setTrafficEnabled(false)
                    trafficEnabled = false
                    liveEarthMapBinding.trafficImage.visibility = View.GONE
                }
            }
            R.id.shareAddress -> {
                // Both share buttons send the share pair unchanged when nothing is selected.
                // Otherwise they copy the selected point into the share pair first and send that.
                // Unlike the info window path, this screen stays open.
                if (selectedLatitude == 0.0 || selectedLongitude == 0.0) {
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                } else {
                    shareLatitude = selectedLatitude
                    shareLongitude = selectedLongitude
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                }
            }
            R.id.shareImage -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                if (selectedLatitude == 0.0 || selectedLongitude == 0.0) {
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                } else {
                    shareLatitude = selectedLatitude
                    shareLongitude = selectedLongitude
                    startActivity(
                        Intent(this, ShareAddressActivity::class.java).apply {
                            putExtra("lat", shareLatitude)
                            putExtra("long", shareLongitude)
                        })
                }
            }
            R.id.current_location_map -> {
                // Without a non-zero device fix this button does nothing.
                if (currentLatitude == 0.0 || currentLongitude == 0.0) {
                } else {
                    updateMarkerToCurrentLocation()
                }
            }

            // The chosen place comes back in onActivityResult under code 1001, as the placeName
            // extra.
            R.id.cv -> {
                startActivityForResult(
                    Intent(this, PlacesActivity::class.java).putExtra("nav", "earth"),
                    1001
                )
            }

            R.id.zoomIn -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                // zoomIn and zoomOut change the zoom by one level without animation.
                googleMap.moveCamera(CameraUpdateFactory.zoomIn())
            }
            R.id.zoomOut -> {
                liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                googleMap.moveCamera(CameraUpdateFactory.zoomOut())
            }
            R.id.street -> {
                val gmmIntentUri: Uri
                // Clearing the flag means that returning from street view does not make onResume
                // collapse the panel.
                externalNavPending = 0

                // Without a selected place, fall back to the camera's current target
                gmmIntentUri = if (selectedLatitude == 0.0 || selectedLongitude == 0.0) {
                    // The street view URI carries the point as cbll plus a fixed cbp string.
                    Uri.parse("google.streetview:cbll=" + googleMap.cameraPosition.target.latitude + "," + googleMap.cameraPosition.target.longitude + "&cbp=0,30,0,0,-15")
                } else {
                    Uri.parse("google.streetview:cbll=$selectedLatitude,$selectedLongitude&cbp=0,30,0,0,-15")
                }

                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Restricting the intent to this package means only that app is asked to open the
                // street view URI.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }
    }


    /**
     * Order matters here: the binding becomes the content view before bindViews, views are bound
     * before listeners are set, and getMapAsync is called last.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Terminate the process on any uncaught exception, once the handler in place before has reported it
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            previousHandler?.uncaughtException(thread, e)
            System.exit(2)
        }
        liveEarthMapBinding = LiveEarthMapBinding.inflate(layoutInflater)
        setContentView(liveEarthMapBinding.root)

        InterstitialAds.loadAd(this, getResources().getString(R.string.admobinterstial2))
        // The panel starts expanded; most controls collapse it again when used.
        liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)

        val lastKnownLocation = LocationHelper.Companion

        // A stored fix in the companion seeds the current and share pairs. getMapAsync has not run
        // yet at this point, so the lateinit map access throws, the empty catch swallows it, and
        // setMarkerInfoWindow does nothing. onMapReady later draws the marker from the same fix.
        if (lastKnownLocation.latitude != 0.0 && lastKnownLocation.longitude != 0.0) {
            Log.d("LiveEarth", "   location enable")
            currentLatitude = lastKnownLocation.latitude
            currentLongitude = lastKnownLocation.longitude
            shareLatitude = lastKnownLocation.latitude
            shareLongitude = lastKnownLocation.longitude

            markerOptions = MarkerOptions()
            markerOptions!!.position(LatLng(shareLatitude, shareLongitude))
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(shareLatitude, shareLongitude), 15f))
                markerOptions?.let { googleMap.addMarker(it) }
            } catch (ignored: Exception) {
            }

            setMarkerInfoWindow(resolveAddressName(LatLng(shareLatitude, shareLongitude)))
        } else {
            // With no stored fix, live updates start and arrive in onLocationUpdate. This is the
            // only place locationClass is assigned.
            locationClass = LocationHelper(this, this)
            if (lastKnownLocation.latitude == 0.0 && lastKnownLocation.longitude == 0.0) {
                locationClass.startLocationUpdates()
                Log.d("LiveEarth", "   location not enable")
            }
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val android_id = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // The ID only decides which branch runs; both branches log the same SELECT_CONTENT event
        // naming this screen.
        if (android_id != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveEarthMapActivity")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        } else {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveEarthMapActivity")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }

        trackingHelper.init(this)

        bindViews()
        setOnClickListeners()

        // The cast requires a SupportMapFragment with this id in the content view. onMapReady is
        // called back once the map has loaded.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The four nearby-search buttons in the map controls are wired directly here, not through
        // onClick.
        liveEarthMapBinding.mapControls.airport.setOnClickListener { onAirportClick(it) }
        liveEarthMapBinding.mapControls.atm.setOnClickListener { onAtmClick(it) }
        liveEarthMapBinding.mapControls.food.setOnClickListener { onRestaurantClick(it) }
        liveEarthMapBinding.mapControls.shop.setOnClickListener { onShopsClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only by openGeoSearch, so the collapse happens once after returning from
        // an external geo search.
        if (externalNavPending == 1) {
            liveEarthMapBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            externalNavPending = 0
        }
    }
}
