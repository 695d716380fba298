/*
 * Drives the five world-tour tiles through each list and through every entry's detail screen,
 * checking what the detail screens show against what PlaceCatalog loads. Each Kind ties together a
 * tile id, the list activity it opens, the expandable list inside that activity, the detail
 * activity and the expected rows. The single test walks the kinds in order. For each row it visits
 * the street view and then the details, and it leaves each screen before moving on, ending back at
 * the tour.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.app.Activity
import android.view.View
import android.widget.ExpandableListView
import app.catalog.PlaceCatalog
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NewWorldTourActivityTest : TourTestBase() {
    /** A list entry and the texts its detail screen must show, its coordinates last. */
    private class Row(val name: String, val lat: Double, val lng: Double, vararg fields: String, sep: String = " ,") {
        /**
         * The coordinate line is built from the doubles: with lat 10.5 and lng 20.25 the default
         * sep gives "Lat: 10.5 , Long: 20.25", while sep = "" gives "Lat: 10.5 Long: 20.25".
         */
        val shown = fields.toList() + "Lat: $lat$sep Long: $lng"
    }
    private class Kind(val tile: Int, val list: Class<out Activity>, val listId: Int,
        val detail: Class<out Activity>, val rows: List<Row>)

    private val c = PlaceCatalog()
    /**
     * Rows come straight from the catalog loads, so the expected count follows them; river and
     * peak rows add the singular label only for the entries named here and the plural one for all
     * others.
     */
    private val kinds = listOf(
        Kind(R.id.desertview, DesertActivity::class.java, R.id.expandableDesert, WorldDesertDetailActivity::class.java,
            c.loadDeserts().map { Row(it.name, it.latitude, it.longitude, it.name, it.area, it.info) }),
        Kind(R.id.riverview, WorldRiversActivity::class.java, R.id.expandableRivers, WorldRiverDetailActivity::class.java,
            c.loadRivers().map { Row(it.name, it.latitude, it.longitude, it.info, it.length, it.source, it.countries,
                it.mouth, it.basinSize, if (it.name == "Yellow River") "Country" else "Countries") }),
        Kind(R.id.worldwonderview, WorldWonderActivity::class.java, R.id.expandableListWorldWonder, WonderDetailsActivity::class.java,
            c.loadWonders().map { Row(it.name, it.latitude, it.longitude, it.name, it.address, it.heigth, it.constructrd) }),
        Kind(R.id.oceansview, WorldOceansActivity::class.java, R.id.expandableOceans, OceansDetailActivity::class.java,
            c.loadOceans().map { Row(it.name, it.latitude, it.longitude, it.name, it.info, it.surfaceArea,
                it.averageDepth, it.maximumDepth, it.islands) }),
        Kind(R.id.tallespeakview, WorldTallestPeakActivity::class.java, R.id.expandablePeaks, PeaksDetailActivity::class.java,
            c.loadPeaks().map { Row(it.name, it.latitude, it.longitude, it.name, it.elevation, it.firstAscent, it.location,
                it.mountainRange, it.countries, if (it.name in setOf("Mont Blanc", "Tirich Mir", "Toubkal", "Nanda Devi",
                    "Nanga Parbat")) "Country:" else "Countries:", sep = "") }))

    @Test
    fun eachTileListsItsEntriesWhoseRowsOpenStreetViewAndDetails() {
        val tour = worldTour()
        for (k in kinds) {
            val list = tap(tour, k.tile, k.list)
            val lv = list.findViewById<ExpandableListView>(k.listId)
            // Rows are paired with groups by position g, and expand also receives the expected
            // name, so the list must hold exactly the catalog's entries.
            assertEquals(k.rows.size, lv.expandableListAdapter.groupCount)
            k.rows.forEachIndexed { g, r ->
                val row = expand(lv, g, r.name)
                streetView(row.findViewById(R.id.image_streetview), list, r.lat, r.lng)
                row.findViewById<View>(R.id.textview_details).performClick()
                val detail = follow(list, k.detail)
                val shown = texts(detail)
                // containsAll ignores order, extra texts and repeats, so a detail screen passes if
                // each expected string appears somewhere; the message lists every text shown.
                assertTrue("${r.name}: $shown", shown.containsAll(r.shown))
                leaves(detail)
            }
            leaves(list)
        }
        leaves(tour)
    }
}
