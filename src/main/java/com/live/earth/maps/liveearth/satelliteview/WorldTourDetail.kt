/*
 * Shows the place list for one country chosen on the world tour screen. onCreate reads the
 * idcountry and nameCountry extras, shows the name as the title, loads a native ad, logs one
 * screen-hit event, then maps the drawable id to a PlaceCatalog loader and attaches a
 * CountryAdapter. The same match sets showsAd, which decides both whether onCreate loads an
 * interstitial and whether onBackPressed shows it or goes back through super.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import app.adapter.CountryAdapter
import androidx.appcompat.app.AppCompatActivity
import app.catalog.PlaceCatalog
import app.country.Constants
import app.ui.binding.WorldTourDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.helper.AdHelper

class WorldTourDetail : AppCompatActivity() {
    private val adsInitializer = AdHelper()


    lateinit var expandableCountriesInfo: ExpandableListView
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var adapter: CountryAdapter

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    lateinit var worldTourDetailBinding: WorldTourDetailBinding
    /**
     * The drawable id sent by WorldTourActivity. getIntExtra gives 0 when idcountry is absent.
     */
    private var countryId:Int=0
    // set for countries that show an interstitial when leaving
    private var showsAd:Boolean=false

    /**
     * Bound as a click handler through its View parameter. It shares onBackPressed, so the showsAd
     * choice applies to a tap as well.
     */
    fun Finish(view: View){
        onBackPressed()
    }

    /**
     * Only countries that set showsAd show the interstitial. All others go back normally through
     * super.
     */
    override fun onBackPressed() {
        if(showsAd){
            InterstitialAds.showAd(this,"Country Detail - Back to World Tour")
        }else{
            super.onBackPressed()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countryId=intent.getIntExtra("idcountry",0)
        worldTourDetailBinding = WorldTourDetailBinding.inflate(layoutInflater)
        setContentView(worldTourDetailBinding.root)
        // With no nameCountry extra, getStringExtra gives null and the title is left blank.
        worldTourDetailBinding.titleCountryText.setText(intent.getStringExtra("nameCountry"))
        NativeAdLoader.load(this,getString(R.string.nativeadmob),findViewById(R.id.admobNativeView),Constants.nativeAdTemplate)

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor=pref.edit()


        // ITEM_ID is ANDROID_ID, or id_not_found when that is null, and both branches log the same
        // SELECT_CONTENT event. A failure is printed and the list setup still runs.
        try{
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if(androidId!=null){
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, androidId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tour Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }else{
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tour Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        try{
            // A throw from init, from findViewById or from a loader reaches the catch before
            // showsAd is set, so back then goes through super.
            adsInitializer.init(this)
            expandableCountriesInfo = findViewById<ExpandableListView>(R.id.expandable_worldtourdetail)

            // Example: R.drawable.china2 calls loadChinaPlaces, sets showsAd, loads
            // admobinterstial1 below, and back then shows the interstitial. R.drawable.japan2
            // loads Japan's places, and back simply closes the screen.
            val placeCatalog = PlaceCatalog()
            // An unknown id, or 0, gives null. places!! then throws, the catch below handles it,
            // the list stays empty and showsAd stays false.
            val places = when (countryId) {
                // Only UAE, China, UK, Russia, Pakistan and Australia set showsAd. The other
                // countries leave without an interstitial.
                R.drawable.dubai2 -> placeCatalog.loadUaePlaces().also { showsAd = true }
                R.drawable.america2 -> placeCatalog.loadUsaPlaces()
                R.drawable.japan2 -> placeCatalog.loadJapanPlaces()
                R.drawable.china2 -> placeCatalog.loadChinaPlaces().also { showsAd = true }
                R.drawable.france2 -> placeCatalog.loadFrancePlaces()
                R.drawable.uk2 -> placeCatalog.loadUkPlaces().also { showsAd = true }
                R.drawable.germany2 -> placeCatalog.loadGermanyPlaces()
                R.drawable.russia2 -> placeCatalog.loadRussiaPlaces().also { showsAd = true }
                R.drawable.newzealand2 -> placeCatalog.loadNewZealandPlaces()
                R.drawable.switzerland2 -> placeCatalog.loadSwitzerlandPlaces()
                R.drawable.pakistan2 -> placeCatalog.loadPakistanPlaces().also { showsAd = true }
                R.drawable.australia2 -> placeCatalog.loadAustraliaPlaces().also { showsAd = true }
                else -> null
            }
            adapter = CountryAdapter(this, places!!)
            expandableCountriesInfo.setAdapter(adapter)
            // showsAd must already be set here, which the when above guarantees. The interstitial is
            // loaded only for countries that will show it on back.
            if(showsAd) {
                // This loads admobinterstial1, which is a different string resource from the
                // admobinterstial2 that the other screens load.
                InterstitialAds.loadAd(this, getResources().getString(R.string.admobinterstial1))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
