/*
 * Shows PlaceCatalog's rivers in an expandable list, with ad and analytics setup around it.
 * onCreate sets the layout, requests an interstitial, loads or hides the native ad, logs one
 * screen-hit event, and then attaches a RiverListAdapter to expandableRivers. The Finish tap
 * handler and the system back key both end in onBackPressed, which passes control to
 * InterstitialAds.showAd.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import app.adapter.RiverListAdapter
import androidx.appcompat.app.AppCompatActivity
import app.catalog.PlaceCatalog
import app.country.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import app.helper.AdHelper

class WorldRiversActivity : AppCompatActivity() {
    private val adsInitializer = AdHelper()
    lateinit var expandableRivers: ExpandableListView
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var adapter: RiverListAdapter

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor


    /**
     * Takes a View so the layout can bind it as a click handler. It goes through onBackPressed, so
     * a tap and the back key leave the screen the same way.
     */
    fun Finish(view: View){
        onBackPressed()
    }
    /**
     * super is not called, so this method never closes the screen itself. What follows the
     * interstitial is left to InterstitialAds.showAd.
     */
    override fun onBackPressed() {


        InterstitialAds.showAd(this,"Beautiful Rivers - Back to Home")
    }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_world_rivers)
        // The interstitial is requested at creation because onBackPressed is the only place that
        // shows it.
        InterstitialAds.loadAd(this, getResources().getString(R.string.admobinterstial2))
        // When adsEnabled is false, the native ad is loaded into admobNativeView. When it is true,
        // that frame is set to GONE so it takes no space.
        if(!AdsFreeBilling.adsEnabled){
            NativeAdLoader.load(this,getString(R.string.nativeadmob),findViewById(R.id.admobNativeView),Constants.nativeAdTemplate)
        }else{
            findViewById<FrameLayout>(R.id.admobNativeView).visibility= View.GONE
        }


        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor=pref.edit()

        // Both branches log the same SELECT_CONTENT event and differ only in ITEM_ID, which is
        // id_not_found when ANDROID_ID is null. A failure here is only printed, and the list setup
        // still runs because it has its own try.
        try{
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val androidId = Settings.Secure.getString(contentResolver,Settings.Secure.ANDROID_ID)
            if(androidId!=null){
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, androidId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World River Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }else{
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World River Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        try{
            adsInitializer.init(this)
            expandableRivers = findViewById<ExpandableListView>(R.id.expandableRivers)

            // If loadRivers or the adapter throws, the catch prints the error, adapter stays unset
            // and the list shows no rows.
            val riverList = PlaceCatalog().loadRivers()

        adapter = RiverListAdapter(this,riverList)
            expandableRivers.setAdapter(adapter)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
