/*
 * Checks how the ad-free state decides what the hub shows. Before each test, reflection clears the
 * AdsFreeBilling singleton and its billing client and resets the hub's premium-dialog flag. Each
 * test then runs app.onCreate again and builds MainNavigationActivity. Without a purchase, all
 * four ad surfaces show and the premium dialog picks up posted prices. A stored "sub_two" flag
 * hides them. Purchase broadcasts must store only an actual purchase. After each test, adsEnabled
 * is cleared and the default uncaught-exception handler is put back.
 */
package com.live.earth.maps.liveearth.satelliteview.ads

import android.content.Intent
import android.view.View
import android.view.View.*
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.MainNavigationActivity
import com.live.earth.maps.liveearth.satelliteview.WorldTourActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import prefs.SharedPrefs

@RunWith(RobolectricTestRunner::class)
class AdsFreeBillingTest {
    /**
     * The cast requires the test application to be MApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as MApplication
    /**
     * JUnit makes a new instance per test, so this holds the handler that was in place before this
     * test, and restore reinstates it.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    /** Robolectric keeps static state between tests: start from none, as a new process does. */
    @Before fun newProcess() {
        // set(null, …) only works because these fields are static; clearing them makes the next
        // AdsFreeBilling build from scratch and lets the hub show its dialog again.
        for ((owner, name, value) in listOf(Triple(AdsFreeBilling::class.java, "instance", null),
                Triple(AdsFreeBilling::class.java, "billingClient", null), Triple(MainNavigationActivity::class.java, "premiumDialogShown", false)))
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    @After fun restore() {
        // adsEnabled is static and would otherwise carry over into the next test.
        AdsFreeBilling.adsEnabled = false
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** Starts the app and its hub. */
    private fun startHub(): MainNavigationActivity {
        // Robolectric already ran onCreate before @Before cleared the statics, so it is run again
        // to rebuild them.
        app.onCreate()
        return Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
    }

    /** Whether the hub shows its remove-ads tile and item and its two ad frames. */
    private fun ads(hub: MainNavigationActivity) = listOf(hub.mainNavigationBinding.appBarMain.activityMain.removeAdBtn.parent as View,
        hub.findViewById(R.id.admobNativeView), hub.findViewById(R.id.native_ad_frame)).map { it.isShown } +
        hub.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_remove_ads).isVisible

    @Test fun startWithoutPurchaseShowsAdsAndPremiumDialogWithPrices() {
        val hub = startHub()
        assertEquals(listOf(true, true, true, true), ads(hub))
        // postValue delivers on the main looper, so nothing reaches the dialog until the looper is
        // idled.
        AdsFreeBilling.instance!!.monthlyPrice.postValue("1.99")
        AdsFreeBilling.instance!!.yearlyPrice.postValue("9.99")
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("1.99", "9.99"), listOf(R.id.txt_price_monthly, R.id.txt_price_yearly).map { dialog.findViewById<TextView>(it).text })
    }

    @Test fun storedPurchaseHidesAdsAndPremiumDialog() {
        // The flag is stored before start-up, so the hub reads it while building its screen.
        SharedPrefs().setBoolean(app, "sub_two", true)
        val hub = startHub()
        assertEquals(listOf(false, false, false, false), ads(hub))
        // No dialog was created at all, not merely hidden.
        assertNull(ShadowDialog.getLatestDialog())
        hub.mainNavigationBinding.appBarMain.activityMain.travelView.performClick()
        val guide = Robolectric.buildActivity(WorldTourActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        assertEquals(GONE, guide.findViewById<View>(R.id.admobNativeView).visibility)
    }

    private fun purchaseUpdate(sku: String, state: Int) {
        // Mimics a purchases-updated broadcast with response code 0 carrying one purchase record
        // with the given sku and state, plus a matching signature list.
        app.sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf("""{"productId":"$sku","purchaseToken":"t","purchaseState":$state}"""))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature")))
        // Idling the looper lets the receiver handle the broadcast before the asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test fun purchaseUpdateStoresOnlyAPurchase() {
        app.onCreate()
        // With state 4, the update only raises "Purchased dismissed" and stores nothing; with
        // state 0 and "ads_free", it stores "premium" and sets adsEnabled.
        purchaseUpdate("ads_free_monthly", 4)
        assertEquals("Purchased dismissed", ShadowToast.getTextOfLatestToast())
        assertFalse(AdsFreeBilling.adsEnabled || SharedPrefs().getBoolean(app, "sub_one"))
        purchaseUpdate("ads_free", 0)
        assertEquals("Premium Purchased successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(AdsFreeBilling.adsEnabled && SharedPrefs().getBoolean(app, "premium"))
    }
}
