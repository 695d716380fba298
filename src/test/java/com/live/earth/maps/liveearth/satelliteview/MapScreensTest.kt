package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.*
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import java.util.Locale
import location.LocationHelper
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.SensorEventBuilder.newBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import standin.GeoNamesServer

/** A Geocoder answering what the test feeds it (Robolectric's keeps answers per instance). */
@Implements(Geocoder::class)
class FedGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
        @JvmStatic @Implementation fun isPresent() = true
    }
    @Implementation fun getFromLocation(lat: Double, lng: Double, max: Int) = addresses
    @Implementation fun getFromLocationName(name: String, max: Int) = addresses
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedGeocoder::class])
abstract class ScreenTestBase {
    val app = RuntimeEnvironment.getApplication()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before fun noFix() {
        LocationHelper.latitude = 0.0; LocationHelper.longitude = 0.0
        FedGeocoder.addresses = emptyList()
    }

    @After fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    fun feedAddress(lat: Double, lng: Double) {
        FedGeocoder.addresses = listOf(Address(Locale.US).apply {
            latitude = lat; longitude = lng; featureName = "12"; subLocality = "Downtown"
            adminArea = "State"; countryName = "Country"; setAddressLine(0, "12 Main St")
        })
    }

    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    fun gps(lat: Double, lng: Double, speed: Float = 0f) {
        grant()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = lat; it.longitude = lng; it.speed = speed })
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent the hub's tile starts. */
    fun hub(tile: MainNavigationActivity.(View) -> Unit): Intent =
        launch(MainNavigationActivity::class.java).let { it.tile(View(it)); shadowOf(it).nextStartedActivity }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun map(activity: FragmentActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        return map!!
    }

    fun RecyclerView.row(i: Int): View {
        measure(800, 2000); layout(0, 0, 800, 2000); return findViewHolderForAdapterPosition(i)!!.itemView
    }
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    fun sent(a: Activity) = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        .getStringExtra(Intent.EXTRA_TEXT)

    /** Lets the stand-in server answer and the answer reach the main thread. */
    fun waitFor(done: () -> Boolean) {
        repeat(250) { idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }
}

class LiveEarthMapTest : ScreenTestBase() {
    @Test fun opensOnTheFixWithControlsAndShare() {
        feedAddress(48.85, 2.35)
        gps(48.85, 2.35)
        val screen = launch(LiveEarthMap::class.java, hub { LiveEarth(it) })
        val map = map(screen)
        val marker = map.markers.single()
        assertEquals(LatLng(48.85, 2.35), marker.position)
        screen.click(R.id.satellite)
        screen.click(R.id.traffic)
        screen.liveEarthMapBinding.mapControls.atm.performClick()
        assertEquals(listOf(2, true), listOf(map.mapType, map.isTrafficEnabled))
        assertEquals("geo:48.85,2.35?z=10&q=atm", shadowOf(screen).nextStartedActivity.dataString)
        map.performMarkerClick(marker)
        assertEquals("12 , Downtown", map.infoWindowView.findViewById<TextView>(R.id.location).text)
        map.performInfoWindowClick(marker)
        assertEquals(48.85, shadowOf(screen).nextStartedActivity.getDoubleExtra("lat", 0.0), 0.0)
        assertTrue(screen.isFinishing)
    }

    @Test fun chosenPlaceMovesTheMapThere() {
        gps(48.85, 2.35)
        val screen = launch(LiveEarthMap::class.java)
        val map = map(screen)
        screen.click(R.id.cv)
        val search = shadowOf(screen).nextStartedActivityForResult.intent
        feedAddress(51.5, -0.12)
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("placeName", "London"))
        assertEquals("London", screen.liveEarthMapBinding.text.text.toString())
        assertEquals(LatLng(51.5, -0.12), map.markers.single().position)
        assertEquals(LatLng(51.5, -0.12), map.cameraPosition.target)
    }
}

class ShareAddressActivityTest : ScreenTestBase() {
    private fun open() = launch(ShareAddressActivity::class.java,
        Intent(app, ShareAddressActivity::class.java).putExtra("lat", 48.85).putExtra("long", 2.35))

    @Test fun showsAddressAndLinkToCopyAndShare() {
        feedAddress(48.85, 2.35)
        val screen = open()
        val link = screen.getString(R.string.maplink) + "48.85,2.35,15z"
        assertEquals("12 , Downtown , State , Country", screen.text(R.id.address))
        assertEquals(link, screen.text(R.id.link))
        screen.click(R.id.copy2)
        assertEquals(link, clip())
        screen.click(R.id.copyBtn)
        assertEquals("Address:\n12 , Downtown , State , Country\nLink:\n$link", clip())
        screen.click(R.id.sharebtn)
        assertEquals(clip(), sent(screen))
    }

    @Test fun saysSoWhenNoAddressIsFound() {
        assertEquals("No Address Found for your location. Please try again", open().text(R.id.address))
    }
}

class AreaCalActivityTest : ScreenTestBase() {
    private val square = listOf(LatLng(0.1, 0.1), LatLng(0.1, 0.2), LatLng(0.2, 0.2), LatLng(0.2, 0.1))

    @Test fun fourTapsShowTheAreaAndAFifthStartsOver() {
        val screen = launch(AreaCalActivity::class.java, hub { AreaCal(it) })
        val map = map(screen)
        square.forEach { map.performMapClick(it) }
        assertEquals(square, map.polygons.single().points)
        val area = java.text.DecimalFormat("#.#").format(SphericalUtil.computeArea(square))
        assertEquals("Area :$area m2", screen.areaCalBinding.areaText.text.toString())
        map.performMapClick(LatLng(0.3, 0.3))
        assertTrue(map.markers.isEmpty())
    }

    @Test fun fewerThanFourPointsShowNoArea() {
        gps(48.85, 2.35)
        val screen = launch(AreaCalActivity::class.java)
        val map = map(screen)
        assertEquals(LatLng(48.85, 2.35), map.cameraPosition.target)
        square.take(3).forEach { map.performMapClick(it) }
        assertEquals(3, map.markers.size)
        assertTrue(map.polygons.isEmpty())
        assertEquals("Area : 0.0 m2", screen.areaCalBinding.areaText.text.toString())
        screen.undo(screen.areaCalBinding.areaText)
        assertTrue(map.markers.isEmpty())
    }
}

class AdressFinderEarthMapTest : ScreenTestBase() {
    private val link = "https://www.google.com/maps/@48.85,2.35,15z"

    @Test fun showsTheAddressOfTheFixToCopyAndShare() {
        feedAddress(48.85, 2.35)
        LocationHelper.latitude = 48.85; LocationHelper.longitude = 2.35
        val screen = launch(AdressFinderEarthMap::class.java, hub { Address(it) })
        val b = screen.adressFinderBinding
        assertEquals("12 Main St\n", b.address.text.toString())
        assertEquals(link, b.link.text.toString())
        screen.Copy(b.address)
        assertEquals("Address: 12 Main St\n \n Link: $link", clip())
        screen.Share(b.address)
        assertEquals("12 Main St\n\n$link", sent(screen))
    }

    @Test fun noFixYetThenOneWithNoAddress() {
        grant()
        val screen = launch(AdressFinderEarthMap::class.java)
        gps(48.85, 2.35)
        assertEquals("", screen.adressFinderBinding.address.text.toString())
        assertEquals(link, screen.adressFinderBinding.link.text.toString())
    }
}

class CompassEarthMapTest : ScreenTestBase() {
    @Test fun sensorsTurnTheNeedleAndTheMapShowsTheFix() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val (accel, field) = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
            .map { ShadowSensor.newInstance(it).also(sensors::addSensor) }
        grant()
        val screen = launch(CompassEarthMap::class.java, hub { Compass(it) })
        gps(48.85, 2.35)
        val marker = map(screen).markers.single()
        assertEquals(LatLng(48.85, 2.35) to "Current Position", marker.position to marker.title)
        sensors.sendSensorEventToListeners(newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())
        // Field along the device's x axis: north is to its right, so it points west.
        sensors.sendSensorEventToListeners(newBuilder(field, floatArrayOf(30f, 0f, -40f)).build())
        val b = screen.compassLayoutBinding
        assertEquals(listOf("270°", "50 μT", -270f), listOf(b.degree.text.toString(), b.magnetic.text.toString(), b.needle.rotation))
    }
}

class SpeedometreEarthMapTest : ScreenTestBase() {
    @Test fun runningShowsSpeedMaximumAndDistanceAndStopResets() {
        grant()
        val screen = launch(SpeedometreEarthMap::class.java, hub { Speedometre(it) })
        val b = screen.binding
        fun shown() = listOf(b.speedView.speed) + listOf(b.onOff, b.maxSpeed, b.total).map { it.text.toString() }
        screen.StartStop(b.onOff)
        gps(48.0, 2.0, 10f)
        gps(48.01, 2.0, 20f)
        gps(48.02, 2.0, 5f)
        assertEquals(listOf(18f, "Stop", "72km/h", "2.2km"), shown())
        screen.StartStop(b.onOff)
        assertEquals(listOf(0f, "Start", "0km/h", "0km"), shown())
    }
}

class TrafficUpdateEarthMapTest : ScreenTestBase() {
    private fun open(): TrafficUpdateEarthMap {
        GeoNamesServer.start()
        grant()
        LocationHelper.latitude = 48.85; LocationHelper.longitude = 2.35
        return launch(TrafficUpdateEarthMap::class.java)
    }

    @Test fun showsTheFixTogglesViewsAndStartsSpeech() {
        val screen = open()
        val b = screen.trafficUpdateBinding
        val map = map(screen)
        assertEquals(LatLng(48.85, 2.35) to "Current Position", map.markers.single().let { it.position to it.title })
        screen.Dimension(b.signal)
        assertEquals(90f, map.cameraPosition.tilt)
        screen.Signal(b.signal)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.signal.visibility, b.traffic.visibility))
        screen.Speak(b.signal)
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(screen).nextStartedActivityForResult.intent.action)
    }

    @Test fun typedSearchListsPlacesAndATapMovesThere() {
        val screen = open()
        val list = screen.trafficUpdateBinding.recyclerViewTraffic
        screen.trafficUpdateBinding.traffictext.setText("atlantis")
        waitFor { list.adapter?.itemCount == 0 }
        screen.trafficUpdateBinding.traffictext.setText("london")
        waitFor { list.adapter?.itemCount == 2 }
        list.row(1).findViewById<View>(R.id.placeClick).performClick()
        assertEquals(LatLng(42.98339, -81.23304), map(screen).cameraPosition.target)
    }
}

class PlacesActivityTest : ScreenTestBase() {
    private fun search(text: String): PlacesActivity {
        GeoNamesServer.start()
        return launch(PlacesActivity::class.java, Intent(app, PlacesActivity::class.java).putExtra("nav", "earth"))
            .also { it.findViewById<EditText>(R.id.searchView).setText(text) }
    }

    @Test fun typedSearchListsPlacesAndTheChosenOneGoesBack() {
        val screen = search("paris")
        val list = screen.findViewById<RecyclerView>(R.id.rv_places)
        waitFor { list.adapter?.itemCount == 2 }
        val row = list.row(0)
        assertEquals("Paris ,Île-de-France ,FR", row.findViewById<TextView>(R.id.tv_place).text.toString())
        row.findViewById<View>(R.id.placeClick).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(listOf("Paris", "48.85341", "2.3488"), listOf("placeName", "latitude", "longitude").map { result.getStringExtra(it) })
    }

    @Test fun findWithNothingFoundAsksForALocation() {
        val screen = search("atlantis")
        waitFor { screen.findViewById<RecyclerView>(R.id.rv_places).adapter?.itemCount == 0 }
        screen.Find(screen.findViewById(R.id.rv_places))
        assertEquals("Please Select Location.", getTextOfLatestToast())
    }

    @Test fun failedSearchSaysSo() {
        app.getSharedPreferences("earth", 0).edit().putString("musername", "").commit()
        search("paris")
        waitFor { getTextOfLatestToast() != null }
        assertEquals("No data found please try again.", getTextOfLatestToast())
    }
}

class PopulationActivityTest : ScreenTestBase() {
    private fun choose(name: String, lat: String, lng: String): PopulationActivity {
        GeoNamesServer.start()
        val screen = launch(PopulationActivity::class.java, hub { Population(it) })
        screen.click(R.id.placename)
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
            Intent().putExtra("placeName", name).putExtra("latitude", lat).putExtra("longitude", lng))
        return screen
    }

    @Test fun chosenPlaceGetsAHeatmapOfItsSearchResults() {
        val screen = choose("Paris", "48.85341", "2.3488")
        val map = map(screen)
        assertEquals(LatLng(48.85341, 2.3488), map.markers.single().position)
        waitFor { map.tileOverlays.isNotEmpty() }
        assertEquals(listOf(LatLng(48.85341, 2.3488), LatLng(33.66094, -95.55551)), screen.getHeatPoints())
    }

    @Test fun searchThatFindsNothingDrawsNoHeatmap() {
        val screen = choose("Atlantis", "31.0", "-24.0")
        waitFor { screen.getPlaces() != null }
        assertTrue(map(screen).tileOverlays.isEmpty())
    }
}
