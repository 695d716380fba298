/*
 * Shows PlaceCatalog's peaks in an expandable list, set up like the rivers screen but with no
 * interstitial. onCreate sets the layout, loads or hides the native ad, logs one screen-hit event,
 * and then attaches a PeakListAdapter to expandablePeaks. Back, whether from the key or from the
 * Finish tap handler, goes through super and closes the screen normally.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.NativeAdLoader
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import app.adapter.PeakListAdapter
import androidx.appcompat.app.AppCompatActivity
import app.catalog.PlaceCatalog
import app.country.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import app.helper.AdHelper

class WorldTallestPeakActivity : AppCompatActivity() {
    private val adsInitializer = AdHelper()
    lateinit var expandablePeaks: ExpandableListView
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var adapter: PeakListAdapter

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    /**
     * Bound as a click handler through its View parameter, and it shares the back path with the
     * back key.
     */
    fun Finish(view: View){
        onBackPressed()
    }

    /**
     * This only calls super, so leaving this screen never shows an interstitial, and onCreate
     * loads none.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_world_tallest_peak)
        // When adsEnabled is false, the native ad is loaded into admobNativeView. When it is true,
        // that frame is hidden with GONE.
        if(!AdsFreeBilling.adsEnabled){
            NativeAdLoader.load(this,getString(R.string.nativeadmob),findViewById(R.id.admobNativeView),Constants.nativeAdTemplate)
        }else{
            findViewById<FrameLayout>(R.id.admobNativeView).visibility= View.GONE
        }

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor=pref.edit()


// ITEM_ID is ANDROID_ID, or id_not_found when that is null, and the rest of the event is the same
// in both branches. Errors are printed and do not stop the list setup below.
try{
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    if(androidId!=null){
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, androidId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tallest Peak Screen")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    }else{
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tallest Peak Screen")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    }
}catch (e:Exception){
    e.printStackTrace()
}

        try{
            adsInitializer.init(this)
            expandablePeaks = findViewById<ExpandableListView>(R.id.expandablePeaks)

            // A throw from loadPeaks or from the adapter is printed, and expandablePeaks is left
            // with no adapter.
            val peakList = PlaceCatalog().loadPeaks()

            adapter = PeakListAdapter(this,peakList)
            expandablePeaks.setAdapter(adapter)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
