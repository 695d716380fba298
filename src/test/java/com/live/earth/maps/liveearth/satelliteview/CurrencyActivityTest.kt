/*
 * Drives the currency converter screen from the hub tile against CurrencyServer: the picker list
 * and its search, the conversion and its error toasts, and back handling. open must run first in
 * each test, because it starts the server and follows the hub's started intent into the screen.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.view.View
import android.widget.TextView
import app.country.EventBus
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.CurrencyServer

class CurrencyActivityTest : HubTileTestBase() {
    private fun open(): CurrencyActivity {
        CurrencyServer.start()
        val hub = hub()
        hub.findViewById<View>(R.id.currencyView).performClick()
        return follow(hub, CurrencyActivity::class.java)
    }

    /**
     * Lays the recycler out at 480 by 5000 px, so every row that fits that height is a child that
     * can be read.
     */
    private fun rows(screen: CurrencyActivity) = rows(screen.currencyBinding.countryRecycler)

    private fun View.name() = findViewById<TextView>(R.id.name).text.toString()

    /** Opens the picker from [label], searches [query] and taps the first row. */
    private fun pick(screen: CurrencyActivity, label: TextView, query: String) {
        label.performClick()
        screen.currencyBinding.searchBar.setText(query)
        rows(screen)[0].performClick()
    }

    @Test
    fun pickerListsCurrenciesByNameAndSearchNarrowsThem() {
        val screen = open()
        screen.currencyBinding.toLabel.performClick()
        assertEquals(View.VISIBLE, screen.currencyBinding.selectCurrency.visibility)
        val names = rows(screen).map { it.name() }
        assertEquals(EventBus.getCurrencies().size, names.size)
        // The list is in name order, ignoring case.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        screen.currencyBinding.searchBar.setText("RUPEE")
        // "RUPEE" matches names written "Rupee", so the filter ignores case; index 1 of the three
        // is the Pakistani rupee, whose code the label then shows.
        assertEquals(listOf("Nepalese Rupee", "Pakistani Rupee", "Sri Lankan Rupee"), rows(screen).map { it.name() })
        rows(screen)[1].performClick()
        assertEquals("PKR", screen.currencyBinding.toLabel.text.toString())
        assertEquals(View.GONE, screen.currencyBinding.selectCurrency.visibility)
    }

    @Test
    fun convertShowsAmountTimesRateOrSaysWhyNot() {
        val screen = open()
        with(screen.currencyBinding) {
            pick(screen, fromLabel, "pound")
            pick(screen, toLabel, "yen")
            fromAmount.setText("20")
            convertButton.performClick()
            // Conversion is asynchronous, so the looper runs until the result replaces "0.0".
            waitFor { toAmount.text.toString() != "0.0" }
            // Expected figure: 20 times 151.6 over 0.79, that is 3032 / 0.79 ≈ 3837.97, checked to
            // within 0.01.
            assertEquals(20 * 151.6 / 0.79, toAmount.text.toString().toDouble(), 0.01)

            listOf("", ".").forEach {
                // Cleared each round so the assertion reads the toast from this click and not from
                // the previous one.
                ShadowToast.reset()
                fromAmount.setText(it)
                convertButton.performClick()
                assertEquals("Enter Currency first", ShadowToast.getTextOfLatestToast())
            }

            // With this currency.url system property set, the next conversion fails and the
            // failure toast appears.
            System.setProperty("currency.url", "http://127.0.0.1:9")
            fromAmount.setText("5")
            convertButton.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Could not convert. Try again later." }
        }
    }

    @Test
    fun closeAndBackShutThePickerFirstThenLeave() {
        val screen = open()
        screen.currencyBinding.fromLabel.performClick()
        // The toolbar's first child closes the picker without leaving the screen.
        screen.currencyBinding.toolbar.getChildAt(0).performClick()
        assertEquals(View.GONE, screen.currencyBinding.selectCurrency.visibility)
        screen.currencyBinding.fromLabel.performClick()
        // The first back press only closes the open picker; the second one finishes the screen.
        screen.onBackPressed()
        assertEquals(View.GONE, screen.currencyBinding.selectCurrency.visibility)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
