/*
 * Shows a menu of twelve countries and opens a detail screen for the one tapped. onCreate inflates
 * the layout through ActivityWorldTourBinding, requests an interstitial, logs one screen-hit
 * event, and then loads or hides the native ad. Each country handler builds an Intent for
 * WorldTourDetail that carries a drawable id and a title, and hands it to MApplication.openScreen.
 * Back, whether from the key or from the Finish tap handler, is passed to InterstitialAds.showAd.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.country.Constants
import app.ui.binding.ActivityWorldTourBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import com.live.earth.maps.liveearth.satelliteview.ads.MApplication
import app.helper.AdHelper

class WorldTourActivity : AppCompatActivity() {
    private val adsInitializer = AdHelper()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * Assigned in onCreate before any other use, and its root becomes the content view.
     */
    lateinit var worldTourBinding: ActivityWorldTourBinding

    /**
     * Bound as a click handler through its View parameter. It shares the back path, so a tap and
     * the back key behave alike.
     */
    fun Finish(view: View){
        onBackPressed()
    }

    /**
     * super is not called, so this method never closes the screen itself. Leaving is left to
     * InterstitialAds.showAd.
     */
    override fun onBackPressed() {
            InterstitialAds.showAd(this,"World Tour Back to Home")


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root can become the content view.
        // The admobNativeView id looked up below must exist in that layout.
        worldTourBinding = ActivityWorldTourBinding.inflate(layoutInflater)
        setContentView(worldTourBinding.root)
        // Requested at creation because onBackPressed is the only place that shows this
        // interstitial.
        InterstitialAds.loadAd(this, getResources().getString(R.string.admobinterstial2))

        pref = getSharedPreferences("earth", MODE_PRIVATE)
        editor=pref.edit()


        // ITEM_ID is ANDROID_ID, or id_not_found when that is null, and the SELECT_CONTENT event
        // is otherwise the same in both branches. Failures are printed, and the ad setup below
        // still runs.
        try{
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if(androidId!=null){
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, androidId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tour Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }else{
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"World Tour Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Hit")
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        try{
            // init runs before getAdUnit is read. A throw from either skips the native ad
            // entirely, and the country buttons keep working.
            adsInitializer.init(this)
            // contains("") is always true
            if(adsInitializer.getAdUnit().contains("")) {

                // When adsEnabled is false, the native ad is loaded into admobNativeView. When it
                // is true, that frame is hidden with GONE.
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
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Each handler passes the country's drawable id as "idcountry" and a title as "nameCountry".
     * WorldTourDetail matches that id to choose a place list, so a new country also needs a branch
     * there. The intent is handed to MApplication.openScreen rather than started here.
     */
    fun Dubai(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.dubai2).putExtra("nameCountry","Dubai"))

    }
    fun USA(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.america2).putExtra("nameCountry","USA"))

    }
    fun Japan(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.japan2).putExtra("nameCountry","Japan"))

    }
    fun China(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.china2).putExtra("nameCountry","China"))

    }
    fun France(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.france2).putExtra("nameCountry","France"))

    }
    /**
     * The handler is named Uk and the title is UK, but only R.drawable.uk2 decides which place
     * list WorldTourDetail loads.
     */
    fun Uk(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.uk2).putExtra("nameCountry","UK"))

    }
    fun Germany(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.germany2).putExtra("nameCountry","Germany"))

    }
    fun Russia(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.russia2).putExtra("nameCountry","Russia"))

    }
    fun Newzeland(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.newzealand2).putExtra("nameCountry","New Zealand"))

    }
    fun Swis(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.switzerland2).putExtra("nameCountry","Switzerland"))

    }
    /**
     * The title passed here is Pak, so the detail screen shows that exact text in its header.
     */
    fun Pak(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.pakistan2).putExtra("nameCountry","Pak"))

    }
    fun Australia(view: View){
        MApplication.openScreen(this,Intent(this,WorldTourDetail::class.java).putExtra("idcountry", R.drawable.australia2).putExtra("nameCountry","Australia"))

    }
}
