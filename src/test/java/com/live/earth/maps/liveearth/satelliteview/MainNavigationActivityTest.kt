/*
 * Exercises the hub screen: its tiles and drawer items, the notification switch, the
 * uncaught-exception chaining of several screens, the once-per-process premium dialog and its
 * plans, back handling, and how the weather tile gets a locality and location permission.
 * NotedSkuQuery shadows the billing library's query builder so a test can read which product
 * queries were built. FedGeocoder answers every lookup with Paris. Static state shared between
 * tests is reset before the next test. The default uncaught-exception handler is restored by
 * @After, and the hub's process fields are set through processState before the hub is built.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.*
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat.START
import com.android.billingclient.api.*
import com.google.android.material.navigation.NavigationView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.WeatherData.WeatherActivity
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import com.theartofdev.edmodo.cropper.CropImageActivity
import location.LocationHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.util.reflector.*
import org.robolectric.util.reflector.Reflector.reflector
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS

/** Play Billing's product query, noting each one the app builds (the library still finds no store). */
@Implements(SkuDetailsParams.Builder::class, isInAndroidSdk = false)
class NotedSkuQuery {
    /**
     * Robolectric injects the real builder that this shadow is attached to.
     */
    @RealObject lateinit var real: SkuDetailsParams.Builder
    /**
     * Calls the library's own build through the reflector, then records "type [skus]" for the test
     * to compare.
     */
    @Implementation fun build(): SkuDetailsParams = reflector(Library::class.java, real).build().also { asked += "${it.skuType} ${it.skusList}" }
    @ForType(SkuDetailsParams.Builder::class) interface Library { @Direct fun build(): SkuDetailsParams }
    /**
     * Shared by every test in the process, so a test clears it before it expects a query.
     */
    companion object { val asked = mutableListOf<String>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class, NotedSkuQuery::class])
class MainNavigationActivityTest {
    /**
     * Captured before any test replaces it; restore puts it back so later tests keep the usual
     * handler.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    @After fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)
    /** The device's geocoding backend: every point lies in Paris. */
    @Before fun inParis() { FedGeocoder.addresses = listOf(Address(Locale.FRANCE).apply { locality = "Paris"; countryCode = "FR" }) }

    private fun hub() = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
    /**
     * nextStartedActivity removes the intent it returns, so each call, through screen as well,
     * reads the next start.
     */
    private fun started(a: MainNavigationActivity) = shadowOf(a).nextStartedActivity
    private fun screen(a: MainNavigationActivity) = started(a).component!!.className
    private fun tiles(a: MainNavigationActivity) = a.mainNavigationBinding.appBarMain.activityMain
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test fun tilesOpenTheirScreens() {
        val a = hub()
        // With camera permission granted, the OCR tile opens the crop screen instead of asking.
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
        val dialogs = ShadowDialog.getShownDialogs().size
        menu.performIdentifierAction(R.id.nav_remove_ads, 0)
        // Indexing by the count taken beforehand picks the dialog that remove ads opened, not any
        // dialog shown earlier.
        assertNotNull(ShadowDialog.getShownDialogs()[dialogs].findViewById(R.id.start_premium_btn))
        val prefs = a.getSharedPreferences(a.packageName, 0)
        val switch = menu.findItem(R.id.switch_item).actionView!!
        // Without storage permission, the click leaves the boolean preference false and titles the
        // fourth menu item "Notification Disable"; after the grant, the next click stores true and
        // "Notification Enable".
        switch.performClick()
        assertFalse(prefs.getBoolean("alexdoe", true))
        assertEquals("Notification Disable", menu.getItem(3).title)
        shadowOf(a.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        switch.performClick()
        assertTrue(prefs.getBoolean("alexdoe", false))
        assertEquals("Notification Enable", menu.getItem(3).title)
    }

    /** What the platform's handler would report; thrown on, so that the screens' exit is not reached here. */
    private class Reported(e: Throwable) : RuntimeException(e)

    @Test fun uncaughtExceptionsReachTheHandlerInPlaceBefore() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }  // the compass's
        for (screen in listOf(MainNavigationActivity::class.java, LiveEarthMap::class.java, CompassEarthMap::class.java, PlacesActivity::class.java)) {
            // Installed before the screen starts, so any handler the screen installs has this one
            // to pass to.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> throw Reported(e) }
            Robolectric.buildActivity(screen, Intent(app, screen).putExtra("nav", "earth")).setup()  // as the map starts the search
            val crash = IllegalStateException(screen.simpleName)
            // The screen's handler must hand the very same throwable to the earlier handler, which
            // wraps it in Reported; assertSame checks identity, not equality.
            assertSame(crash, assertThrows(Reported::class.java) {
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash) }.cause)
        }
    }

    @Test fun premiumDialogOncePerProcessClosesAfter3sPlansStartTheirPurchase() {
        // Marks the dialog as not yet shown, as in a new process.
        processState("premiumDialogShown", false)
        val a = hub()
        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<View>(R.id.btn_close)
        // The close button stays hidden until 3000 ms: it is still gone at 2800 and visible after
        // 200 more.
        idle(2800)
        assertEquals(View.GONE, close.visibility)
        idle(200)
        assertEquals(View.VISIBLE, close.visibility)
        val shown = ShadowDialog.getShownDialogs().size
        // A second hub in the same process shows no further dialog, so the shown count stays the
        // same.
        hub()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        close.performClick()
        assertFalse(dialog.isShowing || a.isFinishing)
        // Pairs each plan with the first record its start must produce: a subscription query for
        // the monthly and yearly plans, and a BillingClient log line rather than a query for the
        // second plan.
        listOf(R.id.premium_plan_1 to "subs [ads_free_monthly]", R.id.premium_plan_2 to "Starting in-app billing setup.",
            R.id.premium_plan_3 to "subs [ads_free_yearly]").forEach { (plan, call) ->
            NotedSkuQuery.asked.clear()
            ShadowLog.clear()
            // the lifetime plan connects first (nothing is connected here): the library logs that it starts
            ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
            // The remove-ad button opens the premium dialog again for each plan.
            tiles(a).removeAdBtn.performClick()
            dialogView(plan).performClick()
            // The chosen plan gets the blue premium drawable; constantState compares the
            // drawable's source rather than the instance.
            assertEquals(a.getDrawable(R.drawable.ic_blue_premium_btn)!!.constantState, dialogView(plan).background.constantState)
            dialogView(R.id.start_premium_btn).performClick()
            idle(1000)
            // Noted queries come before log lines, so a built query wins when both exist.
            assertEquals(call, (NotedSkuQuery.asked + ShadowLog.getLogsForTag("BillingClient").map { it.msg }).first())
            assertFalse(ShadowDialog.getLatestDialog().isShowing || AdsFreeBilling.adsEnabled)
        }
    }

    @Test fun backClosesDrawerThenExitDialogClosesApp() {
        val a = hub()
        val drawer = a.mainNavigationBinding.drawerLayout
        // Robolectric draws no frames, so the drawer's slide (stepped from computeScroll) is run here
        val slide = { repeat(40) { drawer.computeScroll(); idle(20) } }
        // Forty rounds of 20 ms give the drawer 800 ms of looper time to finish each slide.
        tiles(a).menuBtn.performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(START))
        a.onBackPressed()
        slide()
        assertFalse(drawer.isDrawerOpen(START))
        // The first back press closes the drawer and shows no exit dialog; getLatestDialog may be
        // null, hence the safe call.
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_tap_to_exit))
        a.onBackPressed()
        dialogView(R.id.tv_tap_to_exit).performClick()
        assertTrue(a.isFinishing)
    }

    /** Taps weather with no locality yet, lets [fix] give one and grants location; gives what a second tap opens. */
    private fun weatherAfter(fix: (LocationManager) -> Unit): Intent {
        // An empty city and a cached position of 0,0 leave the hub with no locality, so the tap
        // has to ask for location.
        processState("city", "")
        LocationHelper.latitude = 0.0
        LocationHelper.longitude = 0.0
        // with storage held the hub asks for nothing at start, so the location request is the open one
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val a = hub()
        tiles(a).weatherView.performClick()
        assertEquals("Please wait getting location...", ShadowToast.getTextOfLatestToast())
        // The weather tap starts the permission request for result with code 100; grantLocation
        // answers its intent once fix has supplied a location.
        val ask = shadowOf(a).nextStartedActivityForResult
        assertEquals(100, ask.requestCode)
        fix(a.getSystemService(LocationManager::class.java))
        grantLocation(a, ask.intent)
        tiles(a).weatherView.performClick()
        return started(a)
    }

    private fun assertWeatherInParis(intent: Intent) =
        assertEquals(WeatherActivity::class.java.name to "Paris", intent.component!!.className to intent.getStringExtra("city"))

    /** Gives [a] the system's denial of the permission request [ask] that it started. */
    private fun deny(a: MainNavigationActivity, ask: Intent) {
        val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Answered with RESULT_OK and every requested name marked PERMISSION_DENIED; the request's
        // extras are copied so the names match.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, Intent(ask)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PERMISSION_DENIED }))
    }

    @Test fun aDeniedPermissionIsNotAskedAgainAtOnce() {
        processState("city", "")
        val hub = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val a = hub.get()
        // storage, asked at start, then a resume as the system's dialog closes
        deny(a, shadowOf(a).nextStartedActivityForResult.intent)
        // After the denial, the resume must start no new request.
        hub.pause().resume()
        assertNull(shadowOf(a).nextStartedActivityForResult)
        tiles(a).weatherView.performClick()
        deny(a, shadowOf(a).nextStartedActivityForResult.intent)
        // Denying location from the weather tap likewise starts no second request.
        assertNull(shadowOf(a).nextStartedActivityForResult)
    }

    @Test fun weatherGetsLocalityFromALocationUpdate() = assertWeatherInParis(weatherAfter {
        shadowOf(it).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 48.85; longitude = 2.35 })
    })

    @Test fun weatherGetsLocalityFromTheCachedFixAtOnce() = assertWeatherInParis(weatherAfter {
        // The cached coordinates are set before the grant, so the second tap can use them at once.
        LocationHelper.latitude = 48.85
        LocationHelper.longitude = 2.35
    })
}
