/*
 * Tests the map-based screens through Robolectric with Google Maps objects and a shadowed
 * Geocoder: live earth map, address sharing and finding, area calculation, compass, speedometer,
 * traffic, places search and population. FedGeocoder's companion holds the addresses and lookup
 * hook that every Geocoder instance answers with. ScreenTestBase resets them, the cached position
 * and the GeoNames server before each test. Tests give a position either as LocationHelper's
 * cached coordinates or as a simulated GPS fix. They then open a screen from the hub or directly
 * and read its map, views, clipboard or started intents, waiting on asynchronous work with
 * waitFor.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.app.Activity
import android.content.*
import android.hardware.*
import android.location.*
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.*
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import location.LocationHelper
import org.junit.*
import org.junit.Assert.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import standin.GeoNamesServer

/** A Geocoder answering what the test feeds it (Robolectric's keeps answers per instance). */
@Implements(Geocoder::class)
class FedGeocoder {
    /**
     * The state lives in the companion so that every Geocoder the screens create answers alike;
     * tests assign it before the lookup happens.
     */
    companion object {
        /**
         * Nullable so a test can make the geocoder answer null, not only an empty list.
         */
        var addresses: List<Address>? = emptyList()
        /** Runs before a place name is answered: a test makes the lookup wait or fail here. */
        var lookup: () -> Unit = {}
        /**
         * Reports a geocoder backend as present, so code that checks Geocoder.isPresent goes on to
         * query it.
         */
        @JvmStatic @Implementation fun isPresent() = true
    }
    /**
     * Ignores the coordinates and the limit: every reverse lookup gets the fed list.
     */
    @Implementation fun getFromLocation(lat: Double, lng: Double, max: Int) = addresses
    /**
     * lookup runs first, so it can block the calling thread or throw, for example an IOException,
     * before the fed list is returned.
     */
    @Implementation fun getFromLocationName(name: String, max: Int) = lookup().let { addresses }
}

@Config(shadows = [FedGeocoder::class])
abstract class ScreenTestBase : HubTileTestBase() {
    /**
     * 250 rounds of 20 ms, so waits here give up after about 5 s.
     */
    override val tries = 250

    /**
     * Each test starts with cached coordinates of 0,0, an empty geocoder answer and a running
     * GeoNamesServer.
     */
    @Before fun noFix() {
        cached(0.0, 0.0)
        FedGeocoder.addresses = emptyList()
        FedGeocoder.lookup = {}
        GeoNamesServer.start()
    }

    /**
     * One address whose parts the screens join in different ways: featureName and subLocality give
     * "12 , Downtown", all four parts give "12 , Downtown , State , Country", and the address line
     * gives "12 Main St".
     */
    fun feedAddress(lat: Double, lng: Double) = listOf(Address(Locale.US).apply { latitude = lat; longitude = lng
        featureName = "12"; subLocality = "Downtown"; adminArea = "State"; countryName = "Country"; setAddressLine(0, "12 Main St")
    }).let { FedGeocoder.addresses = it }

    fun cached(lat: Double, lng: Double) { LocationHelper.latitude = lat; LocationHelper.longitude = lng }

    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Grants location first, then simulates a fix stamped with the current elapsed realtime; speed
     * is in metres per second, as Location stores it.
     */
    fun gps(lat: Double, lng: Double, speed: Float = 0f) {
        grant()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = lat; it.longitude = lng; it.speed = speed
                it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        idle()
    }

    /**
     * Pops the next intent started for result, so the same request cannot be read twice.
     */
    fun forResult(a: Activity): Intent = shadowOf(a).nextStartedActivityForResult.intent

    fun <T : Activity> hub(tile: Int, cls: Class<T>) = follow(hub().apply { click(tile) }, cls)

    /**
     * getMapAsync calls back only when the looper runs, so idle comes before the array is read;
     * the !! fails if the map is still not ready.
     */
    fun map(a: FragmentActivity) = arrayOfNulls<GoogleMap>(1).also { m ->
        (a.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { m[0] = it }; idle() }[0]!!

    fun RecyclerView.row(i: Int): View {
        // The raw values 800 and 2000 are MeasureSpecs in UNSPECIFIED mode, since that mode's bits
        // are zero; the layout pass makes the holder at position i exist before it is looked up.
        measure(800, 2000); layout(0, 0, 800, 2000); return findViewHolderForAdapterPosition(i)!!.itemView
    }
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /** Taps the one visible view showing [text]. */
    fun Activity.tap(text: String) = ArrayList<View>().also {
        // single fails when no view, or more than one, shows the text.
        window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * KeyEvent actions 0 and 1 are ACTION_DOWN and ACTION_UP, so the screen sees a whole back
     * press.
     */
    fun back(a: Activity) = listOf(0, 1).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }  // down, up
    fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * The share goes through a chooser, so the sent text is inside the wrapped intent.
     */
    fun sent(a: Activity) = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        .getStringExtra(Intent.EXTRA_TEXT)

    /** In the places screen [from] opened: types [query], checks and taps result [row], hands the result back. */
    fun pick(from: Activity, query: String, row: Int, check: (View) -> Unit = {}) {
        // Read first, because it takes the places request off the queue and is needed again to
        // deliver the result.
        val asked = forResult(from)
        val places = follow(from, PlacesActivity::class.java, asked)
        places.findViewById<EditText>(R.id.searchView).setText(query)
        val list = places.findViewById<RecyclerView>(R.id.rv_places)
        // The places list fills asynchronously from the search service, so the test waits until
        // position row exists.
        waitFor { (list.adapter?.itemCount ?: 0) > row }
        list.row(row).also(check).performClick()
        // Hands the places screen's result code and intent back to the opening screen, as the
        // system would.
        shadowOf(from).receiveResult(asked, shadowOf(places).resultCode, shadowOf(places).resultIntent)
    }

    /** Points the app at a search service answering without "geonames" (as for a refused request); counts requests. */
    fun noGeonames() = AtomicInteger().also { n ->
        System.setProperty("geonames.url", standin.serve("/searchJSON") { n.incrementAndGet(); 200 to "{}" } + "/")
    }
}

/**
 * Checks the live earth map: the marker and camera on the position, its map type, traffic, 3D,
 * zoom and nearby-place controls, sharing, and the search card's geocoding with its please-wait
 * dialog.
 */
class LiveEarthMapTest : ScreenTestBase() {
    @Test fun opensOnTheFixAndItsControlsWork() {
        feedAddress(48.85, 2.35)
        gps(48.85, 2.35)
        val screen = hub(R.id.earthView, LiveEarthMap::class.java)
        val map = map(screen)
        val marker = map.markers.single()
        assertEquals(LatLng(48.85, 2.35), marker.position)
        // GoogleMap's type constants: 1 normal, 2 satellite, 3 terrain, 4 hybrid.
        mapOf(R.id.terrain to 3, R.id.satellite to 2, R.id.hybrid to 4, R.id.normal to 1)
            .forEach { (id, type) -> screen.click(id); assertEquals(type, map.mapType) }
        // The traffic button toggles: the first tap turns traffic on and shows its image, the
        // second turns it off and hides it.
        listOf(true to View.VISIBLE, false to View.GONE).forEach {
            screen.click(R.id.traffic)
            assertEquals(it, map.isTrafficEnabled to screen.liveEarthMapBinding.trafficImage.visibility)
        }
        screen.click(R.id.twod)
        // The first 2D/3D tap tilts the camera to 80 degrees at zoom 17 on the position.
        assertEquals(listOf(LatLng(48.85, 2.35), 80f, 17f), map.cameraPosition.let { listOf(it.target, it.tilt, it.zoom) })
        // Starting from zoom 17: zoom out gives 16, a second twod tap 15, zoom in 16 and current
        // location 15.
        mapOf(R.id.zoomOut to 16f, R.id.twod to 15f, R.id.zoomIn to 16f, R.id.current_location_map to 15f)
            .forEach { (id, zoom) -> screen.click(id); assertEquals(zoom, map.cameraPosition.zoom) }
        val b = screen.liveEarthMapBinding.mapControls
        mapOf(b.airport to "airport", b.atm to "atm", b.food to "restaurant", b.shop to "shops").forEach { (v, q) ->
            v.performClick()
            assertEquals("geo:48.85,2.35?z=10&q=$q", shadowOf(screen).nextStartedActivity.dataString)
        }
        screen.click(R.id.street)
        assertEquals("google.streetview:cbll=48.85,2.35&cbp=0,30,0,0,-15", shadowOf(screen).nextStartedActivity.dataString)
        screen.click(R.id.shareImage)
        assertEquals(2.35, follow(screen, ShareAddressActivity::class.java).intent.getDoubleExtra("long", 0.0), 0.0)
        map.performMarkerClick(marker)
        // Built from the fed address's featureName and subLocality.
        assertEquals("12 , Downtown", map.infoWindowView.findViewById<TextView>(R.id.location).text)
        map.performInfoWindowClick(marker)
        assertEquals(48.85, follow(screen, ShareAddressActivity::class.java).intent.getDoubleExtra("lat", 0.0), 0.0)
        // Opening the share screen from the info window also finishes the map screen.
        assertTrue(screen.isFinishing)
    }

    @Test fun noFixYetTheNextOnesAreShownAndBackLeaves() {
        grant()
        val screen = launch(LiveEarthMap::class.java)
        val map = map(screen)
        gps(48.84, 2.34)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)  // LocationHelper asks for a fix every 5 s at most
        gps(48.85, 2.35)
        // The second fix moves the single marker instead of adding another.
        val marker = map.markers.single()
        assertEquals(LatLng(48.85, 2.35), marker.position)
        map.performMarkerClick(marker)
        // The geocoder answers an empty list here, so the info window says that nothing was found.
        assertEquals("No Location found", map.infoWindowView.findViewById<TextView>(R.id.location).text)
        back(screen)
        assertTrue(screen.isFinishing)
    }

    /** Opens the map on the fix (48.85, 2.35) and picks "paris" through its search card; gives the map. */
    private fun searchFromTheFix(): GoogleMap {
        cached(48.85, 2.35)
        val earth = launch(LiveEarthMap::class.java).also { it.click(R.id.cv) }
        return map(earth).also { pick(earth, "paris", 0) }
    }

    @Test fun theSearchedPlaceIsLookedUpWhileThePleaseWaitDialogShows() {
        feedAddress(48.85341, 2.3488)
        val gate = CountDownLatch(1)
        // Blocks the lookup thread for up to 2 s, so the dialog can be seen while the lookup is
        // pending.
        FedGeocoder.lookup = { gate.await(2, TimeUnit.SECONDS) }
        val map = searchFromTheFix()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        gate.countDown()
        // Once released, the lookup finishes and the dialog closes, and the marker then sits on
        // the fed place.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(LatLng(48.85341, 2.3488), map.markers.single().position)
    }

    private fun keepsTheFixAndSaysSo(map: GoogleMap) {
        waitFor { getTextOfLatestToast() == "Could not find location" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The marker and camera stay on the position the screen opened with.
        assertEquals(LatLng(48.85, 2.35), map.markers.single().position)
        assertEquals(LatLng(48.85, 2.35), map.cameraPosition.target)
    }

    /**
     * noFix left the geocoder answering an empty list, so the searched name matches nothing.
     */
    @Test fun aPlaceTheGeocoderCannotMatchKeepsTheView() = keepsTheFixAndSaysSo(searchFromTheFix())

    @Test fun aFailedLookupKeepsTheView() {
        FedGeocoder.lookup = { throw IOException("service not available") }
        keepsTheFixAndSaysSo(searchFromTheFix())
    }
}

/**
 * Checks the share address screen opened from the live earth map: the address and map link it
 * shows, what each copy button puts on the clipboard, and what share sends.
 */
class ShareAddressActivityTest : ScreenTestBase() {
    private fun open(): ShareAddressActivity {
        cached(48.85, 2.35)
        return launch(LiveEarthMap::class.java).let { it.click(R.id.shareAddress); follow(it, ShareAddressActivity::class.java) }
    }

    @Test fun showsAddressAndLinkToCopyAndShare() {
        feedAddress(48.85, 2.35)
        val screen = open()
        val address = "12 , Downtown , State , Country"
        // The link is the maplink string followed by the latitude, longitude and zoom 15.
        val link = screen.getString(R.string.maplink) + "48.85,2.35,15z"
        assertEquals(listOf(address, link), listOf(screen.text(R.id.address), screen.text(R.id.link)))
        mapOf(R.id.copy1 to address, R.id.copy2 to link, R.id.copyBtn to "Address:\n$address\nLink:\n$link")
            .forEach { (id, copied) -> screen.click(id); assertEquals(copied, clip()) }
        screen.click(R.id.sharebtn)
        // Share sends what the last copy, the combined text, put on the clipboard.
        assertEquals(clip(), sent(screen))
    }

    /**
     * An empty list and a null answer give the same message; each round opens a new screen.
     */
    @Test fun saysSoWhenNoAddressIsFound() = listOf(emptyList<Address>(), null).forEach {
        FedGeocoder.addresses = it
        assertEquals("No Address Found for your location. Please try again", open().text(R.id.address))
    }
}

/**
 * Checks the area calculator: map taps become markers and, at four taps, a polygon with its area;
 * it also covers undo, current location, and a tap before the map is ready.
 */
class AreaCalActivityTest : ScreenTestBase() {
    private val square = listOf(LatLng(0.1, 0.1), LatLng(0.1, 0.2), LatLng(0.2, 0.2), LatLng(0.2, 0.1))

    @Test fun fourTapsShowTheAreaAndAFifthStartsOver() {
        val screen = hub(R.id.areaView, AreaCalActivity::class.java)
        val map = map(screen)
        square.forEach { map.performMapClick(it) }
        assertEquals(square, map.polygons.single().points)
        // The expected text uses SphericalUtil's area in square metres, formatted with at most one
        // decimal.
        val area = java.text.DecimalFormat("#.#").format(SphericalUtil.computeArea(square))
        assertEquals("Area :$area m2", screen.text(R.id.areatext))
        // A fifth tap clears the markers and the polygon and resets the text.
        map.performMapClick(LatLng(0.3, 0.3))
        assertEquals(listOf(0, 0, "Area : 0.0 m2"), listOf(map.markers.size, map.polygons.size, screen.text(R.id.areatext)))
    }

    @Test fun fewerThanFourPointsShowNoAreaUndoClearsAndCurrentLocationReturns() {
        gps(48.85, 2.35)
        val screen = launch(AreaCalActivity::class.java)
        val map = map(screen)
        assertEquals(LatLng(48.85, 2.35), map.cameraPosition.target)
        square.take(3).forEach { map.performMapClick(it) }
        // With three points there is one marker each, but no polygon and the zero text.
        assertEquals(listOf(3, 0, "Area : 0.0 m2"), listOf(map.markers.size, map.polygons.size, screen.text(R.id.areatext)))
        screen.click(R.id.calAreaBtn)
        assertTrue(map.markers.isEmpty())
        // A new cached position, which is read when current location is tapped.
        cached(51.5, -0.12)
        screen.click(R.id.curr_loc)
        assertEquals(LatLng(51.5, -0.12), map.cameraPosition.target)
    }

    @Test fun currentLocationTappedBeforeTheMapIsReady() {
        gps(48.85, 2.35)
        // Not idled after resume, so getMapAsync has not called back yet when curr_loc is tapped.
        val screen = Robolectric.buildActivity(AreaCalActivity::class.java).create().start().resume().get()  // map not ready yet
        screen.click(R.id.curr_loc)
        // Once the map is ready, its camera is on the GPS position even though the tap came first.
        assertEquals(LatLng(48.85, 2.35), map(screen).cameraPosition.target)
    }
}

/**
 * Checks the address finder: the address and map link of the cached or next position, copy and
 * share, the no-address message, and that lookups run off the main thread.
 */
class AdressFinderEarthMapTest : ScreenTestBase() {
    private val link = "https://www.google.com/maps/@48.85,2.35,15z"

    @Test fun showsTheAddressOfTheFixToCopyAndShare() {
        feedAddress(48.85, 2.35)
        cached(48.85, 2.35)
        val screen = hub(R.id.addressView, AdressFinderEarthMap::class.java)
        waitFor { screen.text(R.id.address).isNotEmpty() }
        // The address shows the fed address line followed by a newline.
        assertEquals(listOf("12 Main St\n", link), listOf(screen.text(R.id.address), screen.text(R.id.link)))
        screen.tap("Copy")
        // Copy and Share put the same two parts into different layouts.
        assertEquals("Address: 12 Main St\n \n Link: $link", clip())
        screen.tap("Share")
        assertEquals("12 Main St\n\n$link", sent(screen))
    }

    @Test fun noFixYetThenOneWithNoAddress() {
        grant()
        val screen = launch(AdressFinderEarthMap::class.java)
        gps(48.85, 2.35)
        // With no cached position, the screen waits for the GPS fix and then gets an empty
        // geocoder answer.
        waitFor { screen.text(R.id.address).isNotEmpty() }
        assertEquals(listOf("No Address Found for your location. Please try again", link), listOf(screen.text(R.id.address), screen.text(R.id.link)))
    }

    @Test fun looksAddressesUpAwayFromTheScreensThread() {
        feedAddress(48.85, 2.35)
        val fed = FedGeocoder.addresses!!
        val askedOn = CopyOnWriteArrayList<Thread>()
        // Wraps the fed list so that each element read records the thread reading it; there is one
        // read per lookup, since the list holds one address.
        FedGeocoder.addresses = object : AbstractList<Address>() {
            override val size get() = fed.size
            override fun get(index: Int) = fed[index].also { askedOn += Thread.currentThread() }
        }
        grant()
        launch(AdressFinderEarthMap::class.java)  // no fix yet: the next one is looked up
        gps(48.85, 2.35)
        launch(AdressFinderEarthMap::class.java)  // the cached fix is looked up
        // Two lookups, one for each screen; CopyOnWriteArrayList is used because the reads happen
        // on other threads.
        waitFor { askedOn.size == 2 }
        assertFalse(Looper.getMainLooper().thread in askedOn)
    }
}

/** Opened from the hub without location permission: the screen asks, the user grants, the next fix shows. */
class LocationGrantTest : ScreenTestBase() {
    /**
     * The cached 0,0 keeps the screen from showing a position before the grant, so what it shows
     * comes from the later GPS fix.
     */
    private fun <T : Activity> grantedOn(tile: Int, cls: Class<T>): T {
        cached(0.0, 0.0)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = hub(tile, cls)
        grantLocation(screen, shadowOf(screen).nextStartedActivityForResult.intent)
        gps(48.85, 2.35)
        return screen
    }

    @Test fun eachScreenShowsTheFixThatFollowsTheGrant() {
        feedAddress(48.85, 2.35)
        val paris = LatLng(48.85, 2.35)
        val live = map(grantedOn(R.id.earthView, LiveEarthMap::class.java))
        assertEquals(paris to paris, live.markers.single().position to live.cameraPosition.target)
        assertEquals(paris, map(grantedOn(R.id.areaView, AreaCalActivity::class.java)).cameraPosition.target)
        val finder = grantedOn(R.id.addressView, AdressFinderEarthMap::class.java)
        waitFor { finder.text(R.id.address).isNotEmpty() }
        assertEquals(listOf("12 Main St\n", "https://www.google.com/maps/@48.85,2.35,15z"),
            listOf(finder.text(R.id.address), finder.text(R.id.link)))
    }

    @Test fun leavingAScreenStopsItsLocationAndSensorUpdates() {
        grant()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)  // the hub asks for nothing else
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))  // the compass's
        val updates = shadowOf(app.getSystemService(LocationManager::class.java))
        for (cls in listOf(LiveEarthMap::class.java, AreaCalActivity::class.java, AdressFinderEarthMap::class.java, CompassEarthMap::class.java,
                SpeedometreEarthMap::class.java, TrafficUpdateEarthMap::class.java, PopulationActivity::class.java, MainNavigationActivity::class.java)) {
            val screen = Robolectric.buildActivity(cls).setup().also { idle() }
            (screen.get() as? MainNavigationActivity)?.let {  // the hub asks for a fix for the weather while it has no city
                processState("city", "")
                it.click(R.id.weatherView)
                grantLocation(it, forResult(it))
            }
            // Each screen holds a location listener while it is alive, the hub included once it
            // asks for the weather position.
            assertNotEquals(cls.simpleName, emptyList<Any>(), updates.locationUpdateListeners)
            screen.destroy()
            // After destroy, no location listener and no sensor listener remains; the screen's
            // name labels any failure.
            assertEquals(cls.simpleName, emptyList<Any>() to emptyList<Any>(), updates.locationUpdateListeners to sensors.listeners)
        }
    }
}

/**
 * Checks the compass: accelerometer and magnetic-field events set the heading, the field strength
 * and the needle, and the map marks the GPS position.
 */
class CompassEarthMapTest : ScreenTestBase() {
    @Test fun sensorsTurnTheNeedleAndTheMapShowsTheFix() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val (accel, field) = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
            .map { ShadowSensor.newInstance(it).also(sensors::addSensor) }
        grant()
        val screen = hub(R.id.compassView, CompassEarthMap::class.java)
        gps(48.85, 2.35)
        val marker = map(screen).markers.single()
        assertEquals(LatLng(48.85, 2.35) to "Current Position", marker.position to marker.title)
        // Gravity along z only: the device lies flat, face up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())
        // Field along the device's x axis: north is to its right, so it points west.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, floatArrayOf(30f, 0f, -40f)).build())
        val b = screen.compassLayoutBinding
        // The field strength is the vector's length, √(30² + 0² + 40²) = 50 μT; a heading of 270
        // turns the needle by -270 degrees.
        assertEquals(listOf("270°", "50 μT", -270f), listOf(b.degree.text.toString(), b.magnetic.text.toString(), b.needle.rotation))
    }
}

/**
 * Checks the speedometer: while running it shows the latest speed, the maximum and the distance
 * covered, and stopping zeroes them.
 */
class SpeedometreEarthMapTest : ScreenTestBase() {
    @Test fun runningShowsSpeedMaximumAndDistanceAndStopResets() {
        grant()
        val screen = hub(R.id.speedometerView, SpeedometreEarthMap::class.java)
        val b = screen.binding
        fun shown() = listOf(b.speedView.speed) + listOf(b.onOff, b.maxSpeed, b.total).map { it.text.toString() }
        screen.click(R.id.onofff)
        gps(48.0, 2.0, 10f)
        gps(48.01, 2.0, 20f)
        gps(48.02, 2.0, 5f)
        // Speeds are in metres per second: the last value, 5, shows as 18 (×3.6) and the maximum,
        // 20, as 72km/h; 0.02 degrees of latitude is about 2.2 km.
        assertEquals(listOf(18f, "Stop", "72km/h", "2.2km"), shown())
        screen.click(R.id.onofff)
        assertEquals(listOf(0f, "Start", "0km/h", "0km"), shown())
        // A fix received while stopped counts for nothing.
        gps(48.05, 2.0)
        screen.click(R.id.onofff)
        gps(48.06, 2.0, 5f)
        gps(48.07, 2.0, 5f)
        // After the restart only the two fixes 0.01 degrees apart count: about 1.1 km, with 5 m/s
        // as both the speed and the maximum, 18.
        assertEquals(listOf(18f, "Stop", "18km/h", "1.1km"), shown())
    }
}

/**
 * Checks the traffic screen: the position marker, the 3D toggle, the traffic and signal views,
 * speech search, typed place search, and the single retry when the service answers without places.
 */
class TrafficUpdateEarthMapTest : ScreenTestBase() {
    private fun open(): TrafficUpdateEarthMap {
        grant()
        cached(48.85, 2.35)
        return launch(TrafficUpdateEarthMap::class.java)
    }

    @Test fun showsTheFixTogglesViewsAndStartsSpeech() {
        val screen = open()
        val map = map(screen)
        assertEquals(LatLng(48.85, 2.35) to "Current Position", map.markers.single().let { it.position to it.title })
        // 3D toggles the tilt: 90 on the first tap and back to 0 on the second.
        listOf(90f, 0f).forEach { screen.tap("3D"); assertEquals(it, map.cameraPosition.tilt) }
        val b = screen.trafficUpdateBinding
        // Traffic hides the traffic view and shows the signal view; signal does the reverse.
        mapOf(R.id.traffic to listOf(View.GONE, View.VISIBLE), R.id.signal to listOf(View.VISIBLE, View.GONE))
            .forEach { (id, shown) -> screen.click(id); assertEquals(shown, listOf(b.traffic.visibility, b.signal.visibility)) }
        screen.tap("Speak")
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, forResult(screen).action)
    }

    @Test fun typedSearchListsPlacesAndATapMovesThere() {
        val screen = open()
        val list = screen.trafficUpdateBinding.recyclerViewTraffic
        screen.trafficUpdateBinding.traffictext.setText("atlantis")
        // From GeoNamesServer, "atlantis" lists nothing and "london" lists two places; the camera
        // goes to the second row's coordinates.
        waitFor { list.adapter?.itemCount == 0 }
        screen.trafficUpdateBinding.traffictext.setText("london")
        waitFor { list.adapter?.itemCount == 2 }
        list.row(1).performClick()
        assertEquals(LatLng(42.98339, -81.23304), map(screen).cameraPosition.target)
    }

    @Test fun anAnswerWithoutPlacesIsAskedOnceMore() {
        val screen = open()
        val asked = noGeonames()
        screen.trafficUpdateBinding.traffictext.setText("london")
        // Two requests mean one retry after the answer without places; the source view is shown
        // afterwards.
        waitFor { asked.get() == 2 && screen.trafficUpdateBinding.sourceTraffic.visibility == View.VISIBLE }
    }

    @Test fun threeDTappedBeforeTheMapIsReadyIsIgnored() {
        grant()
        cached(48.85, 2.35)
        val screen = Robolectric.buildActivity(TrafficUpdateEarthMap::class.java).create().start().resume().get()  // map not ready yet
        // Before the map is ready the tap changes nothing, so the next tap is the first toggle and
        // tilts to 90.
        screen.tap("3D")
        val map = map(screen)
        screen.tap("3D")
        assertEquals(90f, map.cameraPosition.tilt)
    }
}

/**
 * Checks the places search: the listed results, the choice returned to the live earth map, and the
 * toasts for no selection, a failed search and the single retry.
 */
class PlacesActivityTest : ScreenTestBase() {
    /** The places screen as the live earth map's search card opens it. */
    private fun open() = launch(LiveEarthMap::class.java).also { it.click(R.id.cv) }
    private fun search(text: String) = open().let { follow(it, PlacesActivity::class.java, forResult(it)) }
        .also { it.findViewById<EditText>(R.id.searchView).setText(text) }

    @Test fun typedSearchListsPlacesAndTheChosenOneGoesBack() {
        cached(48.85, 2.35)
        val earth = open()
        val map = map(earth)
        feedAddress(48.85341, 2.3488)
        // A row shows the name, region and country code, joined by " ,".
        pick(earth, "paris", 0) { assertEquals("Paris ,Île-de-France ,FR", it.findViewById<TextView>(R.id.tv_place).text.toString()) }
        assertEquals("Paris", earth.text(R.id.text))
        // Waits for the single marker to reach the chosen place.
        waitFor { map.markers.singleOrNull()?.position == LatLng(48.85341, 2.3488) }
    }

    @Test fun findWithNothingFoundAsksForALocation() {
        val screen = search("atlantis")
        waitFor { screen.findViewById<RecyclerView>(R.id.rv_places).adapter?.itemCount == 0 }
        screen.click(R.id.btn_srch)
        // Searching with no row chosen only shows a toast.
        assertEquals("Please Select Location.", getTextOfLatestToast())
    }

    @Test fun failedSearchSaysSo() {
        // With musername stored in the earth preferences as here, the search request fails and the
        // screen says so.
        app.getSharedPreferences("earth", 0).edit().putString("musername", "").commit()
        search("paris")
        waitFor { getTextOfLatestToast() == "No data found please try again." }
    }

    @Test fun anAnswerWithoutPlacesIsAskedOnceMore() {
        val asked = noGeonames()
        search("paris")
        // Two requests: one retry after the answer without places.
        waitFor { asked.get() == 2 }
    }
}

/**
 * Checks the population screen: a chosen place gets a marker and a heatmap of its search results,
 * a later GPS fix changes neither, and a place with no results gets no heatmap.
 */
class PopulationActivityTest : ScreenTestBase() {
    @Test fun chosenPlaceGetsAHeatmapOfItsSearchResultsThatALaterFixKeeps() {
        grant()
        val screen = hub(R.id.populationView, PopulationActivity::class.java)
        val map = map(screen)
        screen.click(R.id.placename)
        pick(screen, "paris", 0)
        assertEquals(LatLng(48.85341, 2.3488), map.markers.single().position)
        waitFor { map.tileOverlays.isNotEmpty() }
        // The heat points are the coordinates the search returned for the place.
        assertEquals(listOf(LatLng(48.85341, 2.3488), LatLng(33.66094, -95.55551)), screen.getHeatPoints())
        gps(51.5, -0.12)
        // The fix in London leaves the chosen marker and the single overlay in place.
        assertEquals(listOf(LatLng(48.85341, 2.3488), 1), listOf(map.markers.single().position, map.tileOverlays.size))
    }

    @Test fun aPlaceWithNoSearchResultsGetsNoHeatmap() {
        val screen = hub(R.id.populationView, PopulationActivity::class.java)
        val map = map(screen)
        screen.click(R.id.placename)
        val asked = forResult(screen)
        // Served before the result arrives, so the place's search gets zero results.
        System.setProperty("geonames.url", standin.serve("/searchJSON") { 200 to "{\"totalResultsCount\":0,\"geonames\":[]}" } + "/")
        // Hands back a result with the place name and coordinates as string extras.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
            Intent().putExtra("placeName", "Paris").putExtra("latitude", "48.85341").putExtra("longitude", "2.3488"))
        // Waits until getPlaces is set, then checks that the marker is placed and no overlay was
        // added.
        waitFor { screen.getPlaces() != null }
        assertEquals(LatLng(48.85341, 2.3488), map.markers.single().position)
        assertTrue(map.tileOverlays.isEmpty())
    }
}
