/*
 * Shows one desert's details taken from the launching intent: its name, info text, area and
 * coordinates. onCreate first inflates the layout and loads a native ad. It then logs a Firebase
 * screen hit inside its own try block. A second try block starts AdHelper, reads the extras and
 * fills the views. Because the two blocks are separate, an analytics failure does not stop the
 * details from being shown.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.country.Constants
import app.ui.binding.WorldDesertDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.ads.NativeAdLoader
import app.helper.AdHelper

class WorldDesertDetailActivity : AppCompatActivity() {

    lateinit var pref: SharedPreferences;
    lateinit var editor: SharedPreferences.Editor

    lateinit var tv_Location: TextView
    lateinit var tv_area: TextView
    lateinit var tv_Address: TextView

    private var imageResId = 0
    private var latitude = 0.0
    private var longitude = 0.0
    lateinit var worldDesertDetailBinding: WorldDesertDetailBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var info = ""
    private var area = ""
    private var desertName = ""
    private var adManager = AdHelper()
    /**
     * Takes a View so it can act as a click handler. It goes through onBackPressed, which closes
     * the screen normally.
     */
    fun Finish(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldDesertDetailBinding = WorldDesertDetailBinding.inflate(layoutInflater)
        setContentView(worldDesertDetailBinding.root)

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()

        NativeAdLoader.load(
            this, getString(R.string.nativeadmob),
            findViewById<FrameLayout>(R.id.admobNativeView), Constants.nativeAdTemplate
        )

        // If getInstance or logEvent throws, only the trace is printed. firebaseAnalytics may then
        // stay uninitialised, and nothing later in this class reads it.
        try {
            //Firebase
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // A null ANDROID_ID is logged as "id_not_found", so one hit is recorded whether or not
            // the ID is available.
            val id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
            if (id != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World Desert Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "World Desert Detail Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every catch only prints the trace, so any exception leaves the activity open with
        // whatever was set before it. init runs inside this try, so a throw from it skips all
        // the text below.
        try {
            adManager.init(this)
            imageResId = intent.getIntExtra("drawable", 0)
            // Unlike the wonder screen, a missing "info", "area" or "name" makes !! throw a
            // NullPointerException. The first catch below handles it, so every later assignment
            // and view update is skipped and the views keep their layout defaults.
            info = intent.getStringExtra("info")!!
            area = intent.getStringExtra("area")!!
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            desertName = intent.getStringExtra("name")!!
            // The views are looked up only after all extras are read, so a missing extra leaves
            // these lateinit fields unset. Reading them later would throw
            // UninitializedPropertyAccessException.
            tv_Location = findViewById(R.id.tv_Location)
            tv_area = findViewById(R.id.tv_area)
            tv_Address = findViewById(R.id.tv_Address)
            worldDesertDetailBinding.titleText.text = desertName
            // The info text goes into tv_Address, and area goes into tv_area.
            tv_area.text = area
            tv_Address.text = info
            // With latitude 23.4162 and longitude 25.6628 this shows "Lat: 23.4162 , Long:
            // 25.6628".
            tv_Location.text = "Lat: $latitude , Long: $longitude"
        }
        catch (e: NullPointerException) { e.printStackTrace()
        } catch (e: IllegalStateException) { e.printStackTrace()
        } catch (e: IllegalArgumentException) { e.printStackTrace()
        } catch (e: ActivityNotFoundException) { e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) { e.printStackTrace()
        } catch (e: RuntimeException) { e.printStackTrace()
        } catch (e: Exception) { e.printStackTrace() }
    }
}
