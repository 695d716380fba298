package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling

/**
 * Native ads. No ad network: the frame stays empty; for a premium user it is hidden.
 */
object NativeAdLoader {
    fun load(activity: Activity, adUnitId: String, container: FrameLayout, template: Int) {
        if (AdsFreeBilling.adsEnabled) container.visibility = View.GONE
    }
}
