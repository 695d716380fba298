/*
 * Shows the details of one place that arrive in intent extras: name, description, address, area
 * and coordinates. onCreate logs a select_content analytics event keyed by the device's Android
 * ID, or by a placeholder when there is none. It then loads a native ad and fills the text views
 * from the extras. The detail button opens the Wikipedia page for the name in whatever app handles
 * the link.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.NativeAdLoader
import app.helper.AdHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.country.Constants
import app.ui.binding.ActivityCountryDetailBinding

class CounteryDetailActivity : AppCompatActivity(){

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var pref: SharedPreferences
    lateinit var prefEditor: SharedPreferences.Editor
    lateinit var counteryDetailBinding: ActivityCountryDetailBinding
    private var latitude = 0.0
    private var longitude = 0.0
    private var drawableRes = 0
    lateinit var tv_Area:TextView
    lateinit var tv_Location:TextView
    lateinit var tv_Address:TextView
    lateinit var tv_details:TextView
    lateinit var title_tv: TextView
    private var info = ""
    private var name = ""
    private var address = ""
    private var area = ""
    private val adHelper = AdHelper()

    private fun openWikipedia(activity: CounteryDetailActivity, view: View) {
        // The name goes into the path unchanged, so the page opened is whatever that name resolves
        // to on Wikipedia.
        val url = "https://en.wikipedia.org/wiki/$name"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            // If no app can handle the link, ActivityNotFoundException is caught and nothing
            // happens.
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun Finish(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        counteryDetailBinding = ActivityCountryDetailBinding.inflate(layoutInflater)
        setContentView(counteryDetailBinding.root)
        pref = getSharedPreferences("earth", MODE_PRIVATE)
        prefEditor = pref.edit()

        // Any failure in the analytics block is printed and the screen still loads.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val androidId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // Both branches log the same event; only ITEM_ID differs, and it falls back to
            // id_not_found.
            if (androidId != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, androidId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Country detail screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent("select_content", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Country detail screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent("select_content", bundle)
            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

        adHelper.init(this)

        NativeAdLoader.load(this, getString(R.string.nativeadmob), findViewById<FrameLayout>(R.id.admobNativeView), Constants.nativeAdTemplate)

        drawableRes = intent.getIntExtra("drawable", 0)
        // Each !! throws if its extra is missing, so callers must pass info, name, address and
        // area.
        info = intent.getStringExtra("info")!!
        name = intent.getStringExtra("name")!!
        address=intent.getStringExtra("address")!!
        area=intent.getStringExtra("area")!!
        // Missing coordinates default to 0.0 and are still displayed.
        latitude = intent.getDoubleExtra("latitude",0.0)
        longitude = intent.getDoubleExtra("longitude",0.0)

         tv_Area=  findViewById(R.id.tv_Area)
         tv_Location=findViewById(R.id.tv_Location)
         tv_Address=findViewById(R.id.tv_Address)
        // Lets a long address scroll inside its own view.
        tv_Address.movementMethod = ScrollingMovementMethod()
        tv_details=findViewById(R.id.tv_details)
        title_tv = findViewById(R.id.titledatailes)
        // The title shows the name exactly as the extra gave it.
        title_tv.text=name
        tv_details.text=info
        tv_Area.text=area
        tv_Address.text= address
        // Example: 48.8584 and 2.2945 display as Lat: 48.8584 , Long: 2.2945.
        tv_Location.text="Lat: $latitude , Long: $longitude"



        // The clicked view is passed along, but the page opened depends only on the name field.
        counteryDetailBinding.detailBtn.setOnClickListener { view: View ->
            openWikipedia(
                this,
                view
            )
        }
    }
}
