/*
 * Shows one wonder's details from the launching intent's extras: its name, address, area,
 * construction text and coordinates. onCreate does all the work, in this order: inflate the
 * layout, log a screen hit to Firebase Analytics, load a native ad, start AdHelper, then copy the
 * extras into fields and views. Finish and onBackPressed both close the screen the normal way.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.country.Constants
import app.ui.binding.WonderDetailsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.ads.NativeAdLoader
import app.helper.AdHelper

class WonderDetailsActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    private var latitude = 0.0
    private var longitude = 0.0
    private var imageResId = 0
    lateinit var tv_Address: TextView
    lateinit var tv_height: TextView
    lateinit var tv_Location: TextView
    lateinit var tv_Constructed: TextView
    lateinit var wonderDetailsBinding: WonderDetailsBinding
    private var constructed = ""
    private var address = ""
    private var wonderName = ""
    private var area = ""
   private var adManager = AdHelper()
    /**
     * The View parameter lets this serve as a click handler; it only sends the click to
     * onBackPressed, so both exits behave the same.
     */
    fun Finish(view: View) {
        onBackPressed()
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wonderDetailsBinding = WonderDetailsBinding.inflate(layoutInflater)
        setContentView(wonderDetailsBinding.root)

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor = pref.edit()
        //Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // ANDROID_ID can come back null. Both branches log the same SELECT_CONTENT event, and the
        // null branch puts the "id_not_found" placeholder in ITEM_ID.
        val id = Settings.Secure.getString(
            this@WonderDetailsActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        if (id != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Wonder Detail Screen")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        } else {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Wonder Detail Screen")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
        // The native ad goes into the admobNativeView frame found through findViewById, not
        // through the binding.
        NativeAdLoader.load(
            this, getString(R.string.nativeadmob),
            findViewById<FrameLayout>(R.id.admobNativeView), Constants.nativeAdTemplate
        )
        adManager.init(this)
        // Missing numeric extras fall back to 0, and missing coordinates fall back to 0.0.
        imageResId = intent.getIntExtra("drawable", 0)
        // getStringExtra returns null for a missing key, and Kotlin's toString on a null String?
        // gives the text "null". A missing "constructed", "address", "area" or "name" therefore
        // shows "null" on screen instead of crashing.
        constructed = intent.getStringExtra("constructed").toString()
        address = intent.getStringExtra("address").toString()
        area = intent.getStringExtra("area").toString()
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        wonderName = intent.getStringExtra("name").toString()
        tv_Address = findViewById(R.id.tv_Address)
        tv_height = findViewById(R.id.tv_height)
        tv_Location = findViewById(R.id.tv_Location)
        tv_Constructed = findViewById(R.id.tv_Constructed)
        wonderDetailsBinding.titleText.text = wonderName
        tv_Address.text = address
        // The "area" extra is shown in the view named tv_height.
        tv_height.text = area
        tv_Constructed.text = constructed
        // With latitude 27.1751 and longitude 78.0421 this reads "Lat: 27.1751 , Long: 78.0421".
        // With no coordinate extras it reads "Lat: 0.0 , Long: 0.0".
        tv_Location.text = "Lat: $latitude , Long: $longitude"
    }
}
