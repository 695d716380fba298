/*
 * Lists the world's oceans in an expandable list built from PlaceCatalog data. onCreate starts
 * AdHelper and preloads an interstitial. It shows or hides the native ad view according to
 * AdsFreeBilling.adsEnabled, logs a Firebase screen hit, and then attaches an OceanListAdapter. A
 * back press hands control to InterstitialAds.showAd instead of closing the screen directly.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import app.adapter.OceanListAdapter
import app.catalog.PlaceCatalog
import app.country.Constants
import app.geography.Ocean
import app.ui.binding.WorldOceansBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import app.helper.AdHelper

class WorldOceansActivity : AppCompatActivity() {
    lateinit var expandableOceans: ExpandableListView
    /**
     * Nullable, and stays null if building the catalog or the adapter throws inside the guarded
     * block.
     */
    private var oceanAdapter: OceanListAdapter? = null
    lateinit var worldOceansBinding: WorldOceansBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var pref: SharedPreferences;
    lateinit var editor: SharedPreferences.Editor
    private var adManager = AdHelper()
    fun Finish(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // super is not called, so a back press does not finish the activity here. Whether the
        // screen closes depends only on showAd.
        InterstitialAds.showAd(this, "Oceans Screen - Back to Home")
    }

    /**
     * Suppresses the lint warning about reading ANDROID_ID for analytics.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldOceansBinding = WorldOceansBinding.inflate(layoutInflater)
        setContentView(worldOceansBinding.root)
        adManager.init(this)
        // The interstitial is loaded here so it has time to be ready before onBackPressed asks
        // InterstitialAds to show it.
        val idInterstitial = resources.getString(R.string.admobinterstial2)
        InterstitialAds.loadAd(this, idInterstitial)

        //ads
        if (!AdsFreeBilling.adsEnabled) {
            NativeAdLoader.load(this, getString(R.string.nativeadmob), worldOceansBinding.admobNativeView,
                Constants.nativeAdTemplate)
        } else {
            worldOceansBinding.admobNativeView.visibility = View.GONE
        }

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()
        //Firebase
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // When ANDROID_ID is null, "id_not_found" is sent instead, so one event is logged
            // either way.
            val id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
            if (id != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World Ocean Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World Ocean Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            expandableOceans = findViewById(R.id.expandableOceans)
            // A new PlaceCatalog is created on each onCreate, and its ocean list goes straight to
            // the adapter.
            val oceanList: List<Ocean> = PlaceCatalog().loadOceans()
            oceanAdapter = OceanListAdapter(this, oceanList)
            // ExpandableListView.setAdapter takes an ExpandableListAdapter, so OceanListAdapter
            // must implement that interface. Any exception in this block only prints a trace and
            // leaves the list empty.
            expandableOceans.setAdapter(oceanAdapter)
        }
        catch (e: NullPointerException) { e.printStackTrace()
        } catch (e: IllegalStateException) { e.printStackTrace()
        } catch (e: IllegalArgumentException) { e.printStackTrace()
        } catch (e: ActivityNotFoundException) { e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) { e.printStackTrace()
        } catch (e: RuntimeException) { e.printStackTrace()
        } catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
