/*
 * Shows a screen of twelve airport images, each opened in AirportDetails by its own click handler,
 * which passes the matching drawable id as the Int extra "id". onCreate inflates the layout and
 * logs one analytics hit keyed by the device's Android ID. It then initializes AdHelper, fills
 * list and either loads a native ad or hides its container. The two setup stages sit in separate
 * try blocks, so a failure in analytics does not stop the ad and list setup.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import app.ads.NativeAdLoader
import app.country.Constants
import app.geography.IntHolder
import app.helper.AdHelper
import app.ui.binding.FamousAirportsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling

class FamousAirports : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Inflated in onCreate; its root becomes the content view, so the findViewById calls below
     * search this layout.
     */
    lateinit var famousAirportsBinding: FamousAirportsBinding
    /**
     * Filled only by populateList, with ids p_1 through p_12 in that order; because it is
     * lateinit, reading it before onCreate reaches populateList throws.
     */
    lateinit var list: MutableList<IntHolder>
    private val preferenceHelper = AdHelper()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * pref and prefEditor are assigned inside the first try block, after the analytics and ID
     * lookups. If either of those throws, both stay uninitialized and any access to them raises
     * UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences
    lateinit var prefEditor:SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        famousAirportsBinding = FamousAirportsBinding.inflate(layoutInflater)
        setContentView(famousAirportsBinding.root)

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val android_id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
            pref = getSharedPreferences("earth",
                MODE_PRIVATE)
            prefEditor = pref.edit()


            // The Android ID can come back null; the event then still logs, with the fixed ITEM_ID
            // "id_not_found". Each onCreate that gets this far therefore produces one
            // SELECT_CONTENT event with the same name and content type.
            if(android_id != null)
            {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID,android_id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Famous Airport Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            else
            {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Famous Airport Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }



        try {
            // init must run before getAdUnit is read on the next lines.
            preferenceHelper.init(this)
            populateList()

            if(preferenceHelper.getAdUnit().contains(""))
            {

                    // The native ad loads only when adsEnabled is false. Otherwise its container
                    // is set to GONE so it takes no layout space.
                    if (!AdsFreeBilling.adsEnabled) {
                        NativeAdLoader.load(this, getString(R.string.nativeadmob), findViewById(R.id.admobNativeView) , Constants.nativeAdTemplate)
                    }
                    else {
                        val adContainer = findViewById<FrameLayout>(R.id.admobNativeView)
                        adContainer.visibility = View.GONE
                    }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }




    }

    /**
     * Rebuilds list from a new ArrayList on each call, so calling it twice still yields twelve
     * entries, not twenty-four.
     */
    private fun populateList() {
        list = ArrayList()
        list.add(IntHolder(R.drawable.p_1))
        list.add(IntHolder(R.drawable.p_2))
        list.add(IntHolder(R.drawable.p_3))
        list.add(IntHolder(R.drawable.p_4))
        list.add(IntHolder(R.drawable.p_5))
        list.add(IntHolder(R.drawable.p_6))
        list.add(IntHolder(R.drawable.p_7))
        list.add(IntHolder(R.drawable.p_8))
        list.add(IntHolder(R.drawable.p_9))
        list.add(IntHolder(R.drawable.p_10))
        list.add(IntHolder(R.drawable.p_11))
        list.add(IntHolder(R.drawable.p_12))
    }


    /**
     * Public with a single View parameter, the form Android's XML onClick attribute requires; it
     * closes the screen through the same back path as the system back button.
     */
    fun Finish(v: View){
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each handler below opens AirportDetails with a different drawable resource id under the key
     * "id", and the receiver must read it as an Int extra. The number at the end of each name
     * matches its drawable: Los11 sends p_11 and Guangzhou12 sends p_12, even though Guangzhou12
     * is declared first.
     */
    fun Heath1(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_1)
        startActivity(intent)
    }

    fun HongKong2(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_2)
        startActivity(intent)
    }

    fun Dubai3(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_3)
        startActivity(intent)
    }

    fun Incheon4(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_4)
        startActivity(intent)
    }

    fun Hare5(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_5)
        startActivity(intent)
    }

    fun Beijing6(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_6)
        startActivity(intent)
    }

    fun Amster7(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_7)
        startActivity(intent)
    }

    fun Frankfurt8(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_8)
        startActivity(intent)
    }

    fun Hamad9(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_9)
        startActivity(intent)
    }

    fun Gatwick10(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_10)
        startActivity(intent)
    }

    fun Guangzhou12(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_12)
        startActivity(intent)
    }

    fun Los11(view: View) {
        val intent = Intent(this, AirportDetails::class.java)
        intent.putExtra("id", R.drawable.p_11)
        startActivity(intent)
    }
}
