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
    private class Row(val name: String, val lat: Double, val lng: Double, val shown: List<String>)
    private class Kind(val tile: Int, val list: Class<out Activity>, val listId: Int,
        val detail: Class<out Activity>, val rows: List<Row>)

    private val c = PlaceCatalog()
    private val kinds = listOf(
        Kind(R.id.desertview, DesertActivity::class.java, R.id.expandableDesert,
            WorldDesertDetailActivity::class.java, c.loadDeserts().map {
                Row(it.name, it.latitude, it.longitude, listOf(it.name, it.area, it.info, "Lat: ${it.latitude} , Long: ${it.longitude}"))
            }),
        Kind(R.id.riverview, WorldRiversActivity::class.java, R.id.expandableRivers,
            WorldRiverDetailActivity::class.java, c.loadRivers().map {
                Row(it.name, it.latitude, it.longitude, listOf(it.info, it.length, it.source, it.countries, it.mouth,
                    it.basinSize, "Lat: ${it.latitude} , Long: ${it.longitude}"))
            }),
        Kind(R.id.worldwonderview, WorldWonderActivity::class.java, R.id.expandableListWorldWonder,
            WonderDetailsActivity::class.java, c.loadWonders().map {
                Row(it.name, it.latitude, it.longitude, listOf(it.name, it.address, it.heigth, it.constructrd,
                    "Lat: ${it.latitude} , Long: ${it.longitude}"))
            }),
        Kind(R.id.oceansview, WorldOceansActivity::class.java, R.id.expandableOceans,
            OceansDetailActivity::class.java, c.loadOceans().map {
                Row(it.name, it.latitude, it.longitude, listOf(it.name, it.info, it.surfaceArea, it.averageDepth,
                    it.maximumDepth, it.islands, "Lat: ${it.latitude} , Long: ${it.longitude}"))
            }),
        Kind(R.id.tallespeakview, WorldTallestPeakActivity::class.java, R.id.expandablePeaks,
            PeaksDetailActivity::class.java, c.loadPeaks().map {
                Row(it.name, it.latitude, it.longitude, listOf(it.name, it.elevation, it.firstAscent, it.location,
                    it.mountainRange, it.countries, "Lat: ${it.latitude} Long: ${it.longitude}") +
                    if (it.name == "Mont Blanc") listOf("Country:") else listOf())
            }))

    @Test
    fun eachTileOpensItsListAndBackLeaves() {
        val tour = worldTour()
        for (k in kinds) leaves(tap(tour, k.tile, k.list))
        leaves(tap(tour, R.id.airportview, FamousAirports::class.java))
        leaves(tour)
    }

    @Test
    fun everyListEntryOpensStreetViewAndItsDetails() {
        val tour = worldTour()
        for (k in kinds) {
            val list = tap(tour, k.tile, k.list)
            val lv = list.findViewById<ExpandableListView>(k.listId)
            assertEquals(k.rows.size, lv.expandableListAdapter.groupCount)
            k.rows.forEachIndexed { g, r ->
                val row = expand(lv, g, r.name)
                streetView(row.findViewById(R.id.image_streetview), list, r.lat, r.lng)
                row.findViewById<View>(R.id.textview_details).performClick()
                val detail = follow(list, k.detail)
                val shown = texts(detail)
                assertTrue("${r.name}: $shown", shown.containsAll(r.shown))
                leaves(detail)
            }
        }
    }
}
