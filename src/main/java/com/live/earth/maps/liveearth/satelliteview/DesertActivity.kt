/*
 * Shows a list of world deserts in an ExpandableListView. The native ad loads when
 * AdsFreeBilling.adsEnabled is false, and the ad container is hidden otherwise. Each visit logs a
 * select_content analytics event keyed by the device's ANDROID_ID, or "id_not_found" when that is
 * null. The list is built from PlaceCatalog.loadDeserts through WorldDesertAdapter. Analytics and
 * list setup sit in separate try blocks, so a failure in one does not stop the other.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import app.ads.NativeAdLoader

import app.adapter.WorldDesertAdapter
import app.country.Constants
import app.catalog.PlaceCatalog

import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling

import app.helper.AdHelper

class DesertActivity : AppCompatActivity() {
    lateinit var expandableDesert: ExpandableListView
    private var desertAdapter: WorldDesertAdapter? = null
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Layout click handler that behaves exactly like the back button.
     */
    fun Finish(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private val adHelper = AdHelper()

    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID below.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desert)

        // Load native ad or hide container
        if (!AdsFreeBilling.adsEnabled) {
            NativeAdLoader.load(
                this,
                this.getString(R.string.nativeadmob),
                findViewById(R.id.admobNativeView),
                Constants.nativeAdTemplate
            )
        } else {
            val adContainer = findViewById<FrameLayout>(R.id.admobNativeView)
            adContainer.visibility = View.GONE
        }

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // ANDROID_ID can be null. Both branches send the same item_name and content_type and
            // differ only in item_id.
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId != null) {
                val params = Bundle()
                params.putString("item_id", androidId)
                params.putString("item_name", "Desert_Screen_Activity")
                params.putString("content_type", "Hit")
                firebaseAnalytics.logEvent("select_content", params)
            } else {
                val params = Bundle()
                params.putString("item_id", "id_not_found")
                params.putString("item_name", "Desert_Screen_Activity")
                params.putString("content_type", "Hit")
                firebaseAnalytics.logEvent("select_content", params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception during ad-helper init or list setup is printed and swallowed. The screen
        // then stays open with whatever was set up before the failure.
        try {
            adHelper.init(this)
            adHelper.getAdUnit().equals("")
            expandableDesert = findViewById(R.id.expandableDesert)
            val catalog = PlaceCatalog()
            // loadDeserts is called directly on the main thread, and its result goes straight into
            // the adapter.
            val desertList = catalog.loadDeserts()
            desertAdapter = WorldDesertAdapter(this, desertList)
            expandableDesert.setAdapter(desertAdapter)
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

    override fun onResume() {
        super.onResume()
    }
}
