package com.live.earth.maps.liveearth.satelliteview.ads

import android.app.Activity
import android.app.Application
import android.content.Intent

/**
 * The application. It creates the billing instance at start, so the stored purchases are read
 * before any screen asks for them.
 */
class MApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AdsFreeBilling.getOrCreateInstance(this)
    }

    companion object {
        /** Opens a screen. No interstitial is ever ready (no ad network), so it opens at once. */
        fun openScreen(activity: Activity, intent: Intent) {
            activity.startActivity(intent)
        }
    }
}
