package app.ads

import android.app.Activity

/**
 * Full-screen ads. The project has no ad network, so no ad ever loads and none is shown.
 */
object InterstitialAds {
    fun loadAd(activity: Activity, adUnitId: String) {}

    /** Shown on the way back: the screen closes, as the callers' onBackPressed expects. */
    fun showAd(activity: Activity, label: String) {
        activity.finish()
    }

    /** Shown on the spot: the screen stays. */
    fun showAd(activity: Activity) {}
}
