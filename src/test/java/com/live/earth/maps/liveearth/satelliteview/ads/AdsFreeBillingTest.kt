package com.live.earth.maps.liveearth.satelliteview.ads

import android.content.Intent
import android.view.View.*
import com.google.android.material.navigation.NavigationView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.MainNavigationActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import prefs.SharedPrefs

@RunWith(RobolectricTestRunner::class)
class AdsFreeBillingTest {
    private val app = RuntimeEnvironment.getApplication() as MApplication
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    /** Robolectric keeps static state between tests: start from none, as a new process does. */
    @Before fun newProcess() {
        for (name in listOf("instance", "billingClient")) {
            AdsFreeBilling::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AdsFreeBilling.adsEnabled = false
    }

    @After fun restore() {
        AdsFreeBilling.adsEnabled = false
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** Starts the app and its hub; gives the visibility of the remove-ads tile and item and the two ad frames. */
    private fun startedHubAds(): List<Int> {
        app.onCreate()
        assertNotNull(AdsFreeBilling.instance)
        val hub = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val item = hub.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_remove_ads)
        return listOf(hub.mainNavigationBinding.appBarMain.activityMain.removeAdBtn.visibility, if (item.isVisible) VISIBLE else GONE,
            hub.findViewById<android.view.View>(R.id.admobNativeView).visibility, hub.findViewById<android.view.View>(R.id.native_ad_frame).visibility)
    }

    @Test fun startWithoutPurchaseShowsAds() {
        assertEquals(listOf(VISIBLE, VISIBLE, VISIBLE, VISIBLE), startedHubAds())
        assertFalse(AdsFreeBilling.adsEnabled)
    }

    @Test fun storedPurchaseHidesAdsAndPremiumDialog() {
        SharedPrefs().setBoolean(app, "sub_two", true)
        assertEquals(listOf(GONE, GONE, GONE, GONE), startedHubAds())
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun purchaseUpdate(sku: String, state: Int) {
        app.sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf("""{"productId":"$sku","purchaseToken":"t","purchaseState":$state}"""))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature")))
        ShadowLooper.idleMainLooper()
    }

    @Test fun purchaseUpdateStoresOnlyAPurchase() {
        app.onCreate()
        purchaseUpdate("ads_free_monthly", 4)
        assertEquals("Purchased dismissed", ShadowToast.getTextOfLatestToast())
        assertFalse(AdsFreeBilling.adsEnabled || SharedPrefs().getBoolean(app, "sub_one"))
        purchaseUpdate("ads_free", 0)
        assertEquals("Premium Purchased successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(AdsFreeBilling.adsEnabled && SharedPrefs().getBoolean(app, "premium"))
    }
}
