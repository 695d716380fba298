package com.live.earth.maps.liveearth.satelliteview

import android.Manifest.permission.*
import android.content.Intent
import android.location.*
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat.START
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.WeatherData.WeatherActivity
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import com.theartofdev.edmodo.cropper.CropImageActivity
import location.LocationHelper
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS

/** The device's geocoding backend: every point lies in Paris. */
@Implements(Geocoder::class)
class ParisGeocoder {
    @Implementation fun getFromLocation(lat: Double, lng: Double, max: Int) =
        listOf(Address(Locale.FRANCE).apply { locality = "Paris"; countryCode = "FR" })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ParisGeocoder::class])
class MainNavigationActivityTest {
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    @After fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)

    private fun hub() = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
    private fun started(a: MainNavigationActivity) = shadowOf(a).nextStartedActivity
    private fun screen(a: MainNavigationActivity) = started(a).component!!.className
    private fun tiles(a: MainNavigationActivity) = a.mainNavigationBinding.appBarMain.activityMain
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test fun tilesOpenTheirScreens() {
        val a = hub()
        shadowOf(a.application).grantPermissions(CAMERA)
        val c = tiles(a)
        mapOf<View, Class<*>>(c.areaView to AreaCalActivity::class.java, c.addressView to AdressFinderEarthMap::class.java,
            c.earthView to LiveEarthMap::class.java, c.speedometerView to SpeedometreEarthMap::class.java,
            c.ocrView to CropImageActivity::class.java, c.currencyView to CurrencyActivity::class.java,
            c.compassView to CompassEarthMap::class.java, c.populationView to PopulationActivity::class.java,
            c.worldTourView to NewWorldTourActivity::class.java, c.travelView to WorldTourActivity::class.java,
            c.privacyView to PrivacyPolicy::class.java
        ).forEach { (tile, target) ->
            tile.performClick()
            assertEquals(target.name, screen(a))
        }
        c.rateView.performClick()
        assertEquals(Intent.ACTION_VIEW, started(a).action)
        c.shareView.performClick()
        assertEquals(Intent.ACTION_CHOOSER, started(a).action)
    }

    @Test fun drawerItemsAndNotificationSwitch() {
        val a = hub()
        val menu = a.findViewById<NavigationView>(R.id.nav_view).menu
        menu.performIdentifierAction(R.id.nav_share, 0)
        assertEquals(Intent.ACTION_CHOOSER, started(a).action)
        menu.performIdentifierAction(R.id.nav_rate, 0)
        assertEquals("market://details?id=" + a.packageName, started(a).dataString)
        menu.performIdentifierAction(R.id.privacy_policy, 0)
        assertEquals(PrivacyPolicy::class.java.name, screen(a))
        menu.performIdentifierAction(R.id.nav_remove_ads, 0)
        assertNotNull(dialogView(R.id.start_premium_btn))
        val prefs = a.getSharedPreferences(a.packageName, 0)
        val switch = menu.findItem(R.id.switch_item).actionView as SwitchCompat
        switch.isChecked = false
        assertFalse(prefs.getBoolean("alexdoe", true))
        assertEquals("Notification Disable", menu.getItem(3).title)
        shadowOf(a.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        switch.isChecked = true
        assertTrue(prefs.getBoolean("alexdoe", false))
        assertEquals("Notification Enable", menu.getItem(3).title)
    }

    @Test fun premiumDialogOncePerProcessPlansAndClose() {
        val a = hub()
        val shown = ShadowDialog.getShownDialogs().size
        hub()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        tiles(a).removeAdBtn.performClick()
        val close = dialogView(R.id.btn_close)
        assertEquals(View.GONE, close.visibility)
        idle(3000)
        assertEquals(View.VISIBLE, close.visibility)
        val plan2 = dialogView(R.id.premium_plan_2)
        plan2.performClick()
        assertEquals(a.getDrawable(R.drawable.ic_blue_premium_btn)!!.constantState, plan2.background.constantState)
        dialogView(R.id.start_premium_btn).performClick()
        idle(1000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing || AdsFreeBilling.adsEnabled)
        tiles(a).removeAdBtn.performClick()
        idle(3000)
        dialogView(R.id.btn_close).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing || a.isFinishing)
    }

    @Test fun backClosesDrawerThenExitDialogClosesApp() {
        val a = hub()
        val drawer = a.mainNavigationBinding.drawerLayout
        // Robolectric draws no frames, so the drawer's slide (stepped from computeScroll) is run here
        val slide = { repeat(40) { drawer.computeScroll(); idle(20) } }
        tiles(a).menuBtn.performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(START))
        a.onBackPressed()
        slide()
        assertFalse(drawer.isDrawerOpen(START))
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_tap_to_exit))
        a.onBackPressed()
        dialogView(R.id.tv_tap_to_exit).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun weatherWaitsForLocalityFromAFix() {
        // the hub keeps its locality for the process: start this test without one
        MainNavigationActivity::class.java.getDeclaredField("city").apply { isAccessible = true }.set(null, "")
        LocationHelper.latitude = 0.0
        LocationHelper.longitude = 0.0
        // with storage held the hub asks for nothing at start, so the location request is the open one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val a = hub()
        val weather = tiles(a).weatherView
        weather.performClick()
        assertEquals("Please wait getting location...", ShadowToast.getTextOfLatestToast())
        assertEquals(100, shadowOf(a).lastRequestedPermission.requestCode)
        shadowOf(a.application).grantPermissions(ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 }
        shadowOf(a.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        a.onRequestPermissionsResult(100, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(0))
        assertEquals(48.85, MainNavigationActivity.latitude, 0.0)
        assertTrue("alexdoe" in FirebaseMessaging.getInstance().subscribedTopics)
        weather.performClick()
        val intent = started(a)
        assertEquals(WeatherActivity::class.java.name to "Paris", intent.component!!.className to intent.getStringExtra("city"))
    }
}
