/*
 * Shows one ocean's details from values passed in the launching Intent's extras. onCreate logs an
 * analytics hit keyed by the Android ID and initializes AdHelper. It then loads a native ad on
 * every create, with no ad-free check. Next it reads all extras into fields before touching any
 * view. Reading and display share one try block, so a missing string extra leaves the whole detail
 * panel unset.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.ads.NativeAdLoader
import app.country.Constants
import app.helper.AdHelper
import app.ui.binding.OceansDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

class OceansDetailActivity : androidx.appcompat.app.AppCompatActivity() {

    lateinit var oceansDetailBinding: OceansDetailBinding
    private val preferenceHelper = AdHelper()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var pref: SharedPreferences
    lateinit var prefEditor:SharedPreferences.Editor

    /**
     * These fields hold the extra values. Either all of them are overwritten before any view is
     * set, or the views are never set, so these defaults never reach the screen.
     */
    private var info = ""
    private var surfaceArea = ""
    private var averageDepth = ""
    private var maxDepth = ""
    private var islands = ""
    private var latitude = 0.0
    private var longitude = 0.0
    private var name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        oceansDetailBinding = OceansDetailBinding.inflate(layoutInflater)
        setContentView(oceansDetailBinding.root)

        // Assigned outside the try block, so pref and prefEditor are set even when the analytics
        // setup throws.
        pref = getSharedPreferences("earth",
            MODE_PRIVATE)
        prefEditor = pref.edit()

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val android_id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)

            // A null Android ID falls back to ITEM_ID "id_not_found", so the event logs either
            // way.
            if(android_id != null)
            {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID,android_id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ocean Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            else
            {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ocean Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        preferenceHelper.init(this)

        NativeAdLoader.load(this, getString(R.string.nativeadmob), findViewById(R.id.admobNativeView) , Constants.nativeAdTemplate)


        try {
            // Each string extra is force-unwrapped. For example, if "maxdepth" is absent, info,
            // the coordinates, surfaceArea and averageDepth are already assigned, but the
            // exception jumps to the catch before any TextView is filled.
            info = intent.getStringExtra("info")!!
            // Missing coordinates do not throw; they default to 0.0 and are shown as "Lat: 0.0 ,
            // Long: 0.0".
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            surfaceArea = intent.getStringExtra("surfacearea")!!
            averageDepth = intent.getStringExtra("averagedepth")!!
            maxDepth = intent.getStringExtra("maxdepth")!!
            // The island value comes from the key "iceland", so senders must use that spelling.
            islands = intent.getStringExtra("iceland")!!
            name = intent.getStringExtra("name")!!


            // Setting isSelected to true is what Android needs before a TextView with marquee
            // ellipsizing scrolls its text; with other ellipsizing it changes only the selected
            // state.
            findViewById<TextView>(R.id.tv_info_heading).isSelected = true
            findViewById<TextView>(R.id.tv_info).isSelected = true
            findViewById<TextView>(R.id.tv_surfacearea_heading).isSelected = true
            findViewById<TextView>(R.id.tv_surfarcearea).isSelected = true
            findViewById<TextView>(R.id.tv_averagedeapth_heading).isSelected = true
            findViewById<TextView>(R.id.tv_averagedeapth).isSelected = true
            findViewById<TextView>(R.id.tv_maxdepth_heading).isSelected = true
            findViewById<TextView>(R.id.tv_maxdepth).isSelected = true
            findViewById<TextView>(R.id.tv_iceland_heading).isSelected = true
            findViewById<TextView>(R.id.tv_iceland).isSelected = true
            findViewById<TextView>(R.id.tv_coordinates_heading).isSelected = true
            findViewById<TextView>(R.id.tv_coordinates).isSelected = true

            findViewById<TextView>(R.id.tv_info).text = info
            oceansDetailBinding.titleTv.text = name
            findViewById<TextView>(R.id.tv_surfarcearea).text = surfaceArea
            findViewById<TextView>(R.id.tv_averagedeapth).text = averageDepth
            // For example, latitude 12.5 and longitude -40.0 render as "Lat: 12.5 , Long: -40.0".
            findViewById<TextView>(R.id.tv_coordinates).text = "Lat: $latitude , Long: $longitude"
            findViewById<TextView>(R.id.tv_maxdepth).text = maxDepth
            findViewById<TextView>(R.id.tv_iceland).text = islands
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same back path as the system button; onBackPressed below only defers to the
     * default, which finishes the activity.
     */
    fun Finish(view: View){
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
