/*
 * Shows a Google map with a marker at the device position and a search box whose text, typed or
 * spoken, is looked up through SearchService. Typed text is trimmed and sent by searchPlaces, and
 * the results fill a RecyclerView. Picking a result moves the camera there, and the searchEnabled
 * flag then stops further searches until the box is tapped or speech input arrives. The position
 * comes from LocationHelper's cached coordinates in onMapReady or, if they are 0.0, from live
 * updates that redraw the marker through onLocationUpdate. mGoogleMap is only set in onMapReady
 * and smallMarker in onCreate, so the marker and camera methods depend on both having run.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

import api.ApiClient
import app.country.OnItemClickListener
import app.country.SearchService
import location.LocationHelper
import location.LocationUpdateListener
import app.ui.binding.TrafficUpdateBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList

class TrafficUpdateEarthMap : AppCompatActivity() , OnMapReadyCallback,
    LocationUpdateListener, OnItemClickListener, GoogleMap.OnMarkerClickListener  {
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor

    /**
     * Its parity picks the tilt in Dimension: even counts tilt the camera to 90 and odd counts
     * flatten it to 0.
     */
    private var clickCount = 0
    /**
     * Its parity toggles the marker's info window; addCurrentMarker resets it to 0, so the first
     * tap on a new marker shows the window.
     */
    private var markerClickCount = 0
    lateinit var smallMarker: Bitmap
    lateinit var currentLatLng: LatLng

    lateinit var geoNames: ArrayList<ApiResponse.Geoname>
    lateinit var mAdapter: PlacesAdapter
    lateinit var trafficUpdateBinding : TrafficUpdateBinding

    private var searchWord: String? = null
    /**
     * Passed to the search as a string and used as its result limit.
     */
    private var maxLimit = "4"
    /**
     * False after a result is picked, so editing the box in onItemClick sends no new query. A tap
     * on the box or a speech result sets it true again.
     */
    var searchEnabled = true
        private set
    /**
     * Filled from a string resource in onCreate and sent with every search.
     */
    private var username = ""
    lateinit var source_lat: String
    lateinit var source_ln: String
    private val speechRequestCode =1

    lateinit var locationClass: LocationHelper
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0

    lateinit var mGoogleMap: GoogleMap

    fun CurrentLocation(view: View)
    {
        // Before the first fix, currentLatLng is unset and the button does nothing.
        if (::currentLatLng.isInitialized)
            addCurrentMarker(currentLatLng)
    }

    fun Dimension(view: View)
    {
        // Taps that arrive before onMapReady are ignored.
        if (!::mGoogleMap.isInitialized) return
        // The first tap (count 0) gives a 3D view at tilt 90 and the second (count 1) a flat view.
        // Both keep the current target and reset zoom to 16 and bearing to north.
        if (clickCount%2 ==0){
            val cameraPosition: CameraPosition = CameraPosition.Builder()
                .target(mGoogleMap.cameraPosition.target)
                .zoom(16f)
                .bearing(0f)
                .tilt(90f)
                .build()
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        else {
            val cameraPosition: CameraPosition = CameraPosition.Builder()
                .target(mGoogleMap.cameraPosition.target)
                .zoom(16f)
                .bearing(0f)
                .tilt(0F)
                .build()
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        clickCount++
    }

    fun addCurrentMarker(latLng: LatLng) {
        // Clearing removes every marker, so only the current-position marker remains after each
        // call.
        mGoogleMap.clear()
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("Current Position")
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
        mGoogleMap.addMarker(markerOptions)
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                16f
            )
        )
        // The listener is set again and the counter reset because the marker was just rebuilt.
        mGoogleMap.setOnMarkerClickListener(this)
        markerClickCount = 0

    }
    fun moveCamera(latLng: LatLng) {
        // Uses zoom 15, one step wider than the zoom 16 of the position marker.
        mGoogleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15f
            )
        )
    }

    fun Finish(view: View)
    {
        finish()
    }
    /**
     * The TextWatcher uses request 103. If that response has a body but no geonames, the search is
     * retried once as 102 with the stored searchWord and the activity's username. A 102 response
     * with no geonames is only logged, so there is never more than one retry.
     */
    fun searchPlaces(word: String, maxLim: String, username: String, request: Int) {
        val service = ApiClient.retrofit()!!.create(SearchService::class.java)

        val searchCall = service.search(  word, maxLim, username)
        searchCall.enqueue(object : Callback<ApiResponse?> {
            override fun onResponse(
                call: Call<ApiResponse?>,
                response: Response<ApiResponse?>
            ) {
                Log.d("response", "onResponse code " + response.code())
                if (response.isSuccessful) {
                    val body = response.body()

                    if (body != null) {
                        // Each successful body replaces the list, and a new adapter is built when
                        // results exist.
                        geoNames = ArrayList()

                        if (body.geonames != null) {
                            geoNames = body.geonames
                            mAdapter = PlacesAdapter(
                                this@TrafficUpdateEarthMap,
                                geoNames!!,
                                this@TrafficUpdateEarthMap
                            )
                            trafficUpdateBinding.recyclerViewTraffic.setHasFixedSize(true)
                            trafficUpdateBinding.recyclerViewTraffic.setLayoutManager(LinearLayoutManager(this@TrafficUpdateEarthMap))
                            trafficUpdateBinding.recyclerViewTraffic.adapter = mAdapter
                            mAdapter.setList(geoNames)
                            mAdapter.notifyDataSetChanged()
                            Log.d("response", "onResponse when Get Result $request  $username")
                        } else {
                            if (request == 103) {
                                Log.d("response", "onResponse For first fail $request")
                                searchPlaces(searchWord!!, maxLimit, this@TrafficUpdateEarthMap.username, 102)
                            } else if (request == 102) {
                                Log.d("response", "Geo Code For $request")
                            }
                        }
                    }
                    // The list and its panel are shown on every successful response, even one that
                    // has no body or no results.
                    trafficUpdateBinding.recyclerViewTraffic.setVisibility(View.VISIBLE)
                    trafficUpdateBinding.sourceTraffic.setVisibility(View.VISIBLE)
                } else {
                    if (response.code() == 401) {
                        response.headers()
                        response.message()
                    }
                }
            }

            override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                Log.e("Responce", "onFailure: getPlacsList: $t")
            }
        })
    }
    fun Signal(view: View)
    {
        trafficUpdateBinding.traffic.visibility = View.VISIBLE
        trafficUpdateBinding.signal.visibility = View.GONE
    }
    fun Speak(view: View)
    {
        startSpeech(speechRequestCode)
    }
    fun TrafficButton(view: View)
    {
        trafficUpdateBinding.traffic.visibility = View.GONE
        trafficUpdateBinding.signal.visibility = View.VISIBLE
    }
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    fun startSpeech(code: Int) {
        // Asks for free-form English recognition. The text comes back in onActivityResult under
        // speechRequestCode.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please Speak.")
        try {
            startActivityForResult(
                intent,
                speechRequestCode
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                "Speech option not supported in device",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onItemClick(view: View, position: Int) {

        // Cleared before the box is edited below, because each edit fires afterTextChanged.
        searchEnabled = false
        val geoName = geoNames[position]

        val placeName = geoName.name
        source_lat = geoName.lat!!
        source_ln = geoName.lng!!
        moveCamera(LatLng(source_lat.toDouble(), source_ln.toDouble()))
        // Clearing fires afterTextChanged with empty text, which hides the list. The appended name
        // then triggers no search because searchEnabled is false.
        trafficUpdateBinding.traffictext.text.clear()
        trafficUpdateBinding.traffictext?.append(placeName)
        geoNames.clear()
        mAdapter.notifyDataSetChanged()
        // Hides the results panel and keyboard so the map is visible at the chosen place.
        trafficUpdateBinding.sourceTraffic.visibility = View.GONE
        hideKeyboard(this)


    }

    override fun onLocationUpdate(latLng: LatLng) {
        // Every update redraws the marker and recentres the camera at zoom 16.
        lastLatitude = latLng.latitude
        lastLongitude = latLng.longitude
        this.currentLatLng = latLng
        // Updates are only started from onMapReady, after mGoogleMap is assigned.
        if (mGoogleMap != null) {
            addCurrentMarker(this.currentLatLng)
            mGoogleMap.isMyLocationEnabled = true
        }

    }
    /**
     * Returning true consumes the click, so the map's default centring and info window do not run.
     * The parity toggle alone controls the window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (markerClickCount % 2 ==0)
            marker.showInfoWindow()
        else
            marker.hideInfoWindow()

        markerClickCount++
        return true
    }

    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
        // A cached position of exactly 0.0, 0.0 is treated as no fix. Live updates are then
        // requested, and onLocationUpdate places the marker.
        if (LocationHelper.latitude != 0.0 && LocationHelper.longitude != 0.0) {
            if (mGoogleMap != null) {
                addCurrentMarker(LatLng(LocationHelper.latitude, LocationHelper.longitude))
                currentLatLng =
                    LatLng(LocationHelper.latitude, LocationHelper.longitude)
                mGoogleMap.isMyLocationEnabled = true
            }
        } else {
            // Kept in a field so onDestroy can stop the updates.
            locationClass = LocationHelper(this, this)
            locationClass.startLocationUpdates()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            speechRequestCode -> {
                if (resultCode == RESULT_OK) {
                    searchEnabled = true
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognition result is used. Appending it fires the
                    // TextWatcher, which searches because searchEnabled was just set true.
                    val spokenText = results?.get(0).toString()
                    trafficUpdateBinding.traffictext.text.append(spokenText)
                }
                return
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only true when onMapReady found no cached position and started live updates.
        if (::locationClass.isInitialized) locationClass.stopLocationUpdates()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        trafficUpdateBinding = TrafficUpdateBinding.inflate(layoutInflater)
        setContentView(trafficUpdateBinding.root)

        username = resources.getString(R.string.username)

        prefs = getSharedPreferences(
            "gps",
            Context.MODE_PRIVATE
        )
        prefsEditor = prefs.edit()

        val markerDrawable = resources.getDrawable(R.drawable.p_12) as BitmapDrawable
        // The marker icon is scaled to 110 by 110 pixels without filtering.
        smallMarker = Bitmap.createScaledBitmap(markerDrawable.bitmap, 110, 110, false)


        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map loads asynchronously, and onMapReady receives it.
        fragment.getMapAsync(this)

        trafficUpdateBinding.traffictext.setOnClickListener {
            searchEnabled = true
        }
        trafficUpdateBinding.traffictext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Guarded on mAdapter because both it and geoNames stay unset until a response
                // with results arrives. When mAdapter exists, geoNames does too.
                if (s.isEmpty() && ::mAdapter.isInitialized) {
                    trafficUpdateBinding.recyclerViewTraffic.setVisibility(View.GONE)
                    geoNames.clear()
                    mAdapter.notifyDataSetChanged()
                }
                // While enabled, every edit sends a query, including one that leaves the box
                // empty.
                if (searchEnabled) {
                    val editText = trafficUpdateBinding.traffictext
                    val text = editText.text.toString()
                    // strip leading and trailing whitespace and control characters
                    var end = text.length - 1
                    var start = 0
                    var startFound = false
                    // Characters at or below a space count as blank. For example "  Paris \n"
                    // gives start 2 and end at the index of 's', which yields "Paris". Empty or
                    // all-blank text ends with start equal to end + 1, which yields an empty
                    // string.
                    while (start <= end) {
                        val isBlank = text[if (!startFound) start else end] <= ' '
                        if (!startFound) {
                            if (isBlank) start++ else startFound = true
                        } else {
                            if (isBlank) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    searchWord = text.subSequence(start, end + 1).toString()
                    searchPlaces(searchWord!!, maxLimit, username, 103)
                }
            }
        })


    }
}
