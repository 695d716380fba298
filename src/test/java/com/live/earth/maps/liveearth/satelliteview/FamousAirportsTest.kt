package com.live.earth.maps.liveearth.satelliteview

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FamousAirportsTest : TourTestBase() {
    private val airports = listOf(
        FamousAirports::Heath1 to "LHR",
        FamousAirports::HongKong2 to "HKG",
        FamousAirports::Dubai3 to "DXB",
        FamousAirports::Incheon4 to "ICN",
        FamousAirports::Hare5 to "ORD",
        FamousAirports::Beijing6 to "PEK",
        FamousAirports::Amster7 to "AMS",
        FamousAirports::Frankfurt8 to "FRA",
        FamousAirports::Hamad9 to "DOH",
        FamousAirports::Gatwick10 to "LGW",
        FamousAirports::Los11 to "LAX",
        FamousAirports::Guangzhou12 to "CAN")

    private fun AirportDetails.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachAirportShowsItsDetailsAndStreetView() {
        val list = tap(worldTour(), R.id.airportview, FamousAirports::class.java)
        airports.forEachIndexed { i, (open, code) ->
            open(list, View(list))
            val a = follow(list, AirportDetails::class.java)
            val airport = a.airports[i]
            assertEquals(code, a.text(R.id.tv_Code))
            assertEquals(listOf(airport.address, airport.elevation, airport.annualPassengers, airport.annualFlights, airport.website),
                listOf(R.id.tv_Address, R.id.tv_Elevation, R.id.tv_annualPessanger, R.id.tv_annualFlight, R.id.tv_Website).map { a.text(it) })
            val picture = a.findViewById<ImageView>(R.id.image_imgae)
            repeat(100) { if (picture.drawable == null) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() } }
            assertNotNull(picture.drawable)
            streetView(a.findViewById(R.id.imageview_airport), a, airport.latitude, airport.longitude)
            leaves(a)
        }
        leaves(list)
    }
}
