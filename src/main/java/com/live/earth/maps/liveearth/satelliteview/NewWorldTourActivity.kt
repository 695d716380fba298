/*
 * Lists world-tour categories and launches the chosen one. onCreate requests an interstitial ad
 * and loads the banner. Back presses go to InterstitialAds.showAd with a label instead of the
 * default handling. Each category handler only builds an explicit Intent for its activity.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads.AdViewLoader
import app.ads.InterstitialAds
import app.ui.binding.WorldTourBinding
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.ads.MApplication

/**
 * Hub for the world-tour categories. Every category opens through MApplication.openScreen.
 */
class NewWorldTourActivity : androidx.appcompat.app.AppCompatActivity() {

    lateinit var newWorldTourBinding: WorldTourBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newWorldTourBinding = WorldTourBinding.inflate(layoutInflater)
        setContentView(newWorldTourBinding.root)



        // The interstitial is requested here, before any back press asks showAd to display one.
        InterstitialAds.loadAd(this,this.resources.getString(R.string.admobinterstial1))
        AdViewLoader().load(this, newWorldTourBinding.bannerAds)

    }

    /**
     * Routes through the overridden onBackPressed, so this button also goes through showAd.
     */
    fun Finish(view: View){
        onBackPressed()
    }

    /**
     * super.onBackPressed is not called, so this screen stays open unless InterstitialAds.showAd
     * finishes it.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this,"World Tour Back to Home")
    }

    fun topdeserts(view: View) {
        val intent = Intent(this, DesertActivity::class.java)
        MApplication.openScreen(this, intent)
    }

    fun rivers(view: View) {
        val intent = Intent(this, WorldRiversActivity::class.java)
        MApplication.openScreen(this, intent)
    }

    fun worldWonders(view: View) {
        val intent = Intent(this, WorldWonderActivity::class.java)
        MApplication.openScreen(this, intent)
    }

    fun openOceans(view: View) {
        val intent = Intent(this, WorldOceansActivity::class.java)
        MApplication.openScreen(this, intent)
    }

    fun famousAirports(view: View) {
        val intent = Intent(this, FamousAirports::class.java)
        MApplication.openScreen(this, intent)
    }

    fun Tallestpeak(view: View) {
        val intent = Intent(this, WorldTallestPeakActivity::class.java)
        MApplication.openScreen(this, intent)
    }
  }
