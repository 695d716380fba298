/*
 * Drives the weather screen end to end: each test sets the service URL in the "weather.url" system
 * property, gives FedGeocoder one address with the chosen locality, fixes LocationHelper's
 * coordinates, grants fine location on the hub and taps its weather tile. The tests then wait on
 * one of two signals. A successful load is detected when the temperature text leaves its "--°C"
 * placeholder, and a failure when the "Could not load weather!" toast appears. After either
 * outcome, the tests check that the latest dialog is no longer showing.
 */
package com.live.earth.maps.liveearth.satelliteview.WeatherData

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Address
import android.view.View
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.FedGeocoder
import com.live.earth.maps.liveearth.satelliteview.HubTileTestBase
import location.LocationHelper
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.WeatherServer
import java.util.Locale

/**
 * With FedGeocoder installed as a shadow, the locality each test puts in FedGeocoder.addresses is
 * what the hub's lookup gets back.
 */
@Config(shadows = [FedGeocoder::class])
class WeatherActivityTest : HubTileTestBase() {
    /** The user allows location, the hub finds the locality [city], and its weather tile opens the screen. */
    private fun open(city: String, service: String = WeatherServer.start()): WeatherActivity {
        // The default argument starts a new WeatherServer on each call, and the no-service case
        // passes a bare address instead; either way, the property is in place before the hub is
        // built.
        System.setProperty("weather.url", service)
        FedGeocoder.addresses = listOf(Address(Locale.US).apply { locality = city })
        LocationHelper.latitude = 40.42
        LocationHelper.longitude = -3.7
        val hub = hub()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Granting the permission in the shadow does not call back into the activity, so the
        // result is handed to onRequestPermissionsResult by hand.
        hub.onRequestPermissionsResult(100, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_GRANTED))
        hub.findViewById<View>(R.id.weatherView).performClick()
        return follow(hub, WeatherActivity::class.java)
    }

    /**
     * Returns only once the temperature has replaced the "--°C" placeholder, so the asserts that
     * follow see the loaded values and not the initial text.
     */
    private fun loaded(city: String) = open(city).also { s -> waitFor { s.weatherBinding.tempText.text.toString() != "--°C" } }

    @Test
    fun knownCityShowsItsWeather() {
        with(loaded("Madrid").weatherBinding) {
            assertEquals("Madrid", placeText.text.toString())
            assertEquals("24°C", tempText.text.toString())
            assertEquals("20°C", minTempText.text.toString())
            assertEquals("31%", rainText.text.toString())
            assertEquals("2.4mps", windText.text.toString())
            assertEquals("clear sky", weatherText.text.toString())
            // The icon is checked through the resource id the drawable was made from; London's
            // answer must give cloud_thunder instead.
            assertEquals(R.drawable.sunny, shadowOf(weatherImage.drawable).createdFromResId)
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val clouds = loaded("London").weatherBinding.weatherImage.drawable
        assertEquals(R.drawable.cloud_thunder, shadowOf(clouds).createdFromResId)
    }

    @Test
    fun unknownCityOrNoServiceSaysWeatherCouldNotLoad() {
        // There are two failure paths: a city the running server does not know, and an address
        // with no weather service behind it.
        for ((city, service) in listOf("Atlantis" to WeatherServer.start(), "London" to "http://127.0.0.1:9")) {
            // Resetting the toasts each round stops the wait from matching the toast left by the
            // previous round.
            ShadowToast.reset()
            open(city, service)
            waitFor { ShadowToast.getTextOfLatestToast() == "Could not load weather!" }
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun backLeavesTheScreen() {
        // open does not wait for the data, so back is pressed while the load may still be running.
        val screen = open("London")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
