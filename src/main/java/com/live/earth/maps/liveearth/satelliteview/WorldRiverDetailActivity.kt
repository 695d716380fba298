/*
 * Shows one river's details taken from the launching intent: its info, length, source, countries,
 * mouth, baseline, coordinates and name. onCreate inflates the binding, loads a native ad, and
 * logs a Firebase screen hit inside a try block. It then starts AdHelper and writes each extra
 * straight into its bound view. Back navigation uses the default behaviour.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.country.Constants
import app.ui.binding.WorldRiverDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.ads.NativeAdLoader
import app.helper.AdHelper

class WorldRiverDetailActivity : AppCompatActivity() {
    lateinit var worldRiverDetailBinding: WorldRiverDetailBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    private var adManager = AdHelper()
    /**
     * Click-handler form of a back press; it closes the screen through onBackPressed.
     */
    fun Finish(view: View) {
        onBackPressed()
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldRiverDetailBinding = WorldRiverDetailBinding.inflate(layoutInflater)
        setContentView(worldRiverDetailBinding.root)

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()

        NativeAdLoader.load(
            this, getString(R.string.nativeadmob),
            findViewById<FrameLayout>(R.id.admobNativeView), Constants.nativeAdTemplate
        )
        //Firebase
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
            // A null ANDROID_ID is replaced with "id_not_found", so an event is logged in both
            // cases.
            if (id != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World River Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World River Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From here on nothing is wrapped in a try block. A throw from init or any extra read
        // below ends onCreate with an exception.
        adManager.init(this)
        // Each of these extras is required: a missing key makes !! throw a NullPointerException
        // before any later view is filled.
        worldRiverDetailBinding.infoText.text = intent.getStringExtra("info")!!
        worldRiverDetailBinding.lengthText.text = intent.getStringExtra("length")!!
        worldRiverDetailBinding.sourceText.text = intent.getStringExtra("source")!!
        worldRiverDetailBinding.countriesText.text = intent.getStringExtra("countries")!!
        worldRiverDetailBinding.mouthText.text = intent.getStringExtra("mouth")!!
        worldRiverDetailBinding.baselineText.text = intent.getStringExtra("baseline")!!
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        // Missing coordinates default to 0.0, giving "Lat: 0.0 , Long: 0.0". With latitude 29.98
        // and longitude 31.13 it reads "Lat: 29.98 , Long: 31.13".
        worldRiverDetailBinding.locationText.text = "Lat: $latitude , Long: $longitude"
        val riverName = intent.getStringExtra("name")!!
        // These logs read the values back from the views, confirming what was displayed rather
        // than the raw extras.
        Log.d("RiverData", "recived -> " + worldRiverDetailBinding.infoText.text)
        Log.d("RiverData", "recived -> " + worldRiverDetailBinding.lengthText.text)
        Log.d("RiverData", "recived -> $riverName")
        // The comparison is exact and case-sensitive. Only the name "Yellow River" switches the
        // countries heading to the singular "Country"; every other river keeps the layout's
        // heading.
        if (riverName == "Yellow River") {
            worldRiverDetailBinding.countriesHeadingText.text = "Country"
        }
    }
}
