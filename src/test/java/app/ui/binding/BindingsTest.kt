/*
 * Inflates each generated view binding of the app in a fresh Robolectric activity and checks by
 * reflection that none of its public view fields came back null. The inflater list feeds the
 * test's loop, and assertBound walks each result. It also descends into fields whose types are
 * bindings from the same package, so views inside included layouts are checked too.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    // The include-only bindings (ActivityMainBinding, ContentInfoBinding, MapControlsBinding) are
    // bound by MainDrawerBinding and LiveEarthMapBinding.
    private val inflaters = listOf<(LayoutInflater) -> Any>(
        ActivityAreaCalBinding::inflate, ActivityCountryDetailBinding::inflate, AddressFinderBinding::inflate,
        CompassLayoutBinding::inflate, CountryBinding::inflate, CurrencyBinding::inflate,
        DialogAcceptPrivacyBinding::inflate, DialogPremiumBinding::inflate, FamousAirportsBinding::inflate,
        LiveEarthMapBinding::inflate, MainDrawerBinding::inflate, OceansDetailBinding::inflate, OcrBinding::inflate,
        PeaksDetailBinding::inflate, PopulationBinding::inflate, SpeedometerBinding::inflate,
        TrafficUpdateBinding::inflate, WeatherBinding::inflate, WonderDetailsBinding::inflate,
        WorldDesertDetailBinding::inflate, WorldOceansBinding::inflate, WorldRiverDetailBinding::inflate,
        WorldTourBinding::inflate, ActivityWorldTourBinding::inflate, WorldTourDetailBinding::inflate,
        WorldWonderBinding::inflate,
        LoadingBinding::inflate, { CurrencyListBinding.inflate(it, null, false) },
    )

    /** Every public view field is set, also in the bindings of includes (data binding checks nothing itself). */
    private fun assertBound(binding: Any) {
        // Class.fields lists only public fields, inherited ones included, so private members of a
        // binding are never read.
        for (field in binding.javaClass.fields) {
            val value = field.get(binding)
            if (View::class.java.isAssignableFrom(field.type)) {
                assertNotNull(binding.javaClass.simpleName + "." + field.name, value)
            } else if (field.type.name.startsWith("app.ui.binding.")) {
                assertBound(value)
            }
        }
    }

    @Test
    fun everyViewBindingBindsTheLayoutItInflates() {
        for (inflate in inflaters) {
            // A fresh activity each time: several layouts hold the same map fragment id.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            // The theme is set before setup creates the activity, because the AppCompat widgets in
            // these layouts need an AppCompat theme when they inflate.
            controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            // setup runs create, start and resume, so the inflater passed in belongs to a live
            // activity.
            assertBound(inflate(controller.setup().get().layoutInflater))
        }
    }
}
