package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling

/**
 * Banner ads. No ad network: the frame stays empty; for a premium user it is hidden.
 */
class AdViewLoader {
    fun load(activity: Activity, container: FrameLayout) {
        if (AdsFreeBilling.adsEnabled) container.visibility = View.GONE
    }
}
