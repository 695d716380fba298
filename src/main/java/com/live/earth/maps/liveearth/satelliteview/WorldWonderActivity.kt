/*
 * Shows the world wonders catalog in an ExpandableListView on a screen that also loads ads and
 * logs one analytics event. onCreate runs four steps in order: it inflates the binding and
 * preloads an interstitial, loads or hides the native ad, logs a SELECT_CONTENT event, and builds
 * a WonderAdapter from PlaceCatalog().loadWonders(). The analytics step and the list step each sit
 * in their own try, so a failure in either one is printed and the screen still opens.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.adapter.WonderAdapter
import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import app.catalog.PlaceCatalog
import app.country.Constants
import app.helper.AdHelper
import app.ui.binding.WorldWonderBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling

class WorldWonderActivity : AppCompatActivity() {
    private val appHelper = AdHelper()
    lateinit var worldWonderBinding: WorldWonderBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    fun Finish(view: View) {
        onBackPressed()
    }
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldWonderBinding = WorldWonderBinding.inflate(layoutInflater)
        setContentView(worldWonderBinding.root)
        InterstitialAds.loadAd(this,resources.getString(R.string.admobinterstial2))
        // The native ad loads only when AdsFreeBilling.adsEnabled is false. When it is true, the
        // ad container is hidden instead.
        if (!AdsFreeBilling.adsEnabled) {

            NativeAdLoader.load(
                this,
                getString(R.string.nativeadmob),
                findViewById(R.id.admobNativeView),
                Constants.nativeAdTemplate
            )
        } else {
            findViewById<FrameLayout>(R.id.admobNativeView).visibility = View.GONE
        }
        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val android_id =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
          // Both branches log the same event with the same item name, and the ID itself is never
          // put in the bundle.
          if (android_id != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "WorldWonderScreenActivity")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "WorldWonderScreenActivity")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            appHelper.init(this)
            expandableWonders = findViewById(R.id.expandableListWorldWonder)
            val list = PlaceCatalog().loadWonders()
            adapter = WonderAdapter(this, list)
            expandableWonders.setAdapter(adapter)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Back does not call super, so leaving the screen is left to InterstitialAds.showAd, which
     * Finish also reaches.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this,"World Wonders - Back to Home")
    }
    /**
     * These fields are set only inside onCreate's second try. If that step throws before they are
     * assigned, any later read of them throws UninitializedPropertyAccessException.
     */
    lateinit var expandableWonders: ExpandableListView
    private lateinit var adapter: WonderAdapter

}
