/*
 * Taps through the travel guide and checks the screens against PlaceCatalog itself, so the
 * expectations follow the catalog's data. One test visits all twelve country buttons. For each
 * country it opens one place, checks its Street View intent, detail texts and wiki link, then
 * backs out. The other test checks chosen entries against latitude and longitude boxes and against
 * words in their texts.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import app.catalog.PlaceCatalog
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorldTourActivityTest : TourTestBase() {
    private val c = PlaceCatalog()
    private val countries = listOf(
        "Dubai" to c.loadUaePlaces(),
        "USA" to c.loadUsaPlaces(),
        "Japan" to c.loadJapanPlaces(),
        "China" to c.loadChinaPlaces(),
        "France" to c.loadFrancePlaces(),
        "UK" to c.loadUkPlaces(),
        "Germany" to c.loadGermanyPlaces(),
        "Russia" to c.loadRussiaPlaces(),
        "New Zealand" to c.loadNewZealandPlaces(),
        "Switzerland" to c.loadSwitzerlandPlaces(),
        "Pakistan" to c.loadPakistanPlaces(),
        "Australia" to c.loadAustraliaPlaces())

    @Test
    fun eachCountryListsItsPlacesAndOpensTheirDetails() {
        val guide = fromHub(R.id.travelView, WorldTourActivity::class.java)
        // Each country expands a different group: g = i % places.size keeps it in range, so the
        // sixth entry (i = 5, UK) with, say, 4 places expands group 1.
        countries.forEachIndexed { i, (button, places) ->
            tapText(guide, button)
            val country = follow(guide, WorldTourDetail::class.java)
            // The country screen titles Pakistan "Pak"; every other title matches the button text.
            assertEquals(if (button == "Pakistan") "Pak" else button,
                country.findViewById<TextView>(R.id.titleCountry).text.toString())
            val lv = country.findViewById<ExpandableListView>(R.id.expandable_worldtourdetail)
            // There is one group per catalog place, so any place added to or dropped from the list
            // must also show up here.
            assertEquals(places.size, lv.expandableListAdapter.groupCount)
            val g = i % places.size
            val p = places[g]
            // expand asserts that the group title equals the place name before it taps the group
            // and returns its first child row.
            val row = expand(lv, g, p.name)
            streetView(row.findViewById(R.id.image_streetview), country, p.latitude, p.longitude)
            row.findViewById<View>(R.id.textview_details).performClick()
            val detail = follow(country, CounteryDetailActivity::class.java)
            // The coordinates use Kotlin's Double toString, so the screen must print them the same
            // way, for example "Lat: 25.2 , Long: 55.3".
            assertTrue(texts(detail).containsAll(listOf(p.name, p.info, p.address, p.area,
                "Lat: ${p.latitude} , Long: ${p.longitude}")))
            detail.counteryDetailBinding.detailBtn.performClick()
            val wiki = shadowOf(detail).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, wiki.action)
            // The expected link appends the place name exactly as stored, with no escaping.
            assertEquals("https://en.wikipedia.org/wiki/${p.name}", wiki.dataString)
            // The screens are closed innermost first through their "Back" text, and each must be
            // finishing afterwards.
            leaves(detail)
            leaves(country)
        }
        leaves(guide)
    }

    @Test
    fun entriesLieWhereTheirTextsSay() {
        // Each box is a latitude range then a longitude range, so Brittany must lie between 47.3
        // and 48.9 and between -5.2 and -1.0.
        val boxes = mapOf("Zhangye Danxia Landscape — Rainbow Mountains" to listOf(37.0..40.0, 97.0..104.0), // Gansu
            "Brittany" to listOf(47.3..48.9, -5.2..-1.0), "Nanga Parbat" to listOf(34.5..37.0, 72.5..77.8), // Gilgit–Baltistan
            "Amazon River" to listOf(-5.0..0.0, -73.0..-50.0))
        // single throws unless each boxed name occurs exactly once across these four lists.
        val points = c.loadChinaPlaces().map { Triple(it.name, it.latitude, it.longitude) } +
            c.loadFrancePlaces().map { Triple(it.name, it.latitude, it.longitude) } +
            c.loadPeaks().map { Triple(it.name, it.latitude, it.longitude) } +
            c.loadRivers().map { Triple(it.name, it.latitude, it.longitude) }
        for ((name, box) in boxes) points.single { it.first == name }.let { (_, lat, lng) ->
            assertTrue("$name at $lat,$lng", lat in box[0] && lng in box[1])
        }
        // getValue throws when a name is missing, which fails the test; if a name is duplicated,
        // associateBy keeps the last entry.
        val germany = c.loadGermanyPlaces().associateBy { it.name }
        assertTrue(germany.getValue("Dresden").address.contains("Saxony"))
        assertTrue(germany.getValue("Neuschwanstein").address.contains("Schwangau"))
        val oceans = c.loadOceans().associateBy { it.name }
        assertNotEquals(oceans.getValue("Atlantic Ocean").islands, oceans.getValue("Pacific Ocean").islands)
    }
}
