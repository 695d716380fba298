/*
 * Opens each airport from the world tour's airport list in turn and checks its details screen
 * against the matching entry of that screen's airports list and against the loaded picture. It
 * then hands the screen to the base class's streetView and leaves helpers.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FamousAirportsTest : TourTestBase() {
    /**
     * Button labels in list order with their codes; the index in this list must match the index
     * into AirportDetails.airports.
     */
    private val airports = listOf(
        "London Heathrow" to "LHR",
        "Hong Kong International" to "HKG",
        "Dubai International" to "DXB",
        "Incheon International" to "ICN",
        "Chicago O'Hare" to "ORD",
        "Beijing Capital" to "PEK",
        "Amsterdam Schiphol" to "AMS",
        "Frankfurt" to "FRA",
        "Hamad International" to "DOH",
        "London Gatwick" to "LGW",
        "Los Angeles International" to "LAX",
        "Guangzhou Baiyun" to "CAN")

    private fun AirportDetails.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachAirportShowsItsDetailsAndStreetView() {
        val list = tap(worldTour(), R.id.airportview, FamousAirports::class.java)
        airports.forEachIndexed { i, (button, code) ->
            tapText(list, button)
            val a = follow(list, AirportDetails::class.java)
            val airport = a.airports[i]
            assertEquals(code, a.text(R.id.tv_Code))
            assertEquals(listOf(airport.address, airport.elevation, airport.annualPassengers, airport.annualFlights, airport.website),
                listOf(R.id.tv_Address, R.id.tv_Elevation, R.id.tv_annualPessanger, R.id.tv_annualFlight, R.id.tv_Website).map { a.text(it) })
            val picture = a.findViewById<ImageView>(R.id.image_imgae)
            // The picture loads asynchronously, so the test allows up to 100 rounds of a 20 ms
            // sleep plus looper idling, about 2 s, before asserting it is not null.
            repeat(100) { if (picture.drawable == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
            assertNotNull(picture.drawable)
            streetView(a.findViewById(R.id.imageview_airport), a, airport.latitude, airport.longitude)
            leaves(a)
        }
        leaves(list)
    }
}
