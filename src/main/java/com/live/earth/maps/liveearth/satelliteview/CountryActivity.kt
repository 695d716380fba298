/*
 * Shows a one-column list of languages from LanguageList under a heading taken from the country
 * extra. The same extra is handed to CountryAdapter.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.country.CountryAdapter
import app.country.LanguageList
import app.ui.binding.CountryBinding

class CountryActivity: AppCompatActivity() {
lateinit var adapter: CountryAdapter
lateinit var layoutManager: GridLayoutManager
lateinit var countryBinding: CountryBinding

fun Finish(view: View) {
    // Closes directly, with no interstitial ad.
    finish()
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    countryBinding = CountryBinding.inflate(layoutInflater)
    setContentView(countryBinding.root)
    // A missing extra leaves the heading empty here, but the !! on the adapter line then throws.
    countryBinding.country.text = intent.getStringExtra("country")
    // A span count of 1 stacks the items in a single column.
    layoutManager = GridLayoutManager(this, 1)
    countryBinding.countryRecycler.layoutManager = layoutManager
    val language = LanguageList.getLanguages()
    adapter = CountryAdapter(this, language, intent.getStringExtra("country")!!)
    countryBinding.countryRecycler.adapter = adapter
}
}
