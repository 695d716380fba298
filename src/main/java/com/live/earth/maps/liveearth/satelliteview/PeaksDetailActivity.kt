/*
 * Shows the details of one mountain peak, taken from intent extras. onCreate first logs a
 * screen-hit analytics event keyed by the device's ANDROID_ID, then starts loading a native ad.
 * After that it looks up the heading and value TextViews and fills them from the extras. The
 * analytics code and the view setup each sit in their own try block. A failure in the analytics
 * block does not stop the view setup. A failure during view setup stops whatever setup remains,
 * but the screen stays open.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.NativeAdLoader
import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.country.Constants
import app.ui.binding.PeaksDetailBinding
import app.helper.AdHelper

class PeaksDetailActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate, and its root is set as the content view, so the findViewById lookups
     * below resolve inside it.
     */
    lateinit var peaksDetailBinding: PeaksDetailBinding
    /**
     * A private preferences file named "earth", opened in onCreate.
     */
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * Coordinates default to 0.0 and are replaced from the "latitude" and "longitude" extras.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Bound to tv_countries_heading. The same view is looked up again as countriesHeadingView,
     * which is the reference whose text is changed.
     */
    lateinit var countriesHeading: TextView
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The text fields start empty and are filled from the intent's string extras.
     */
    private var elevation = ""
    private var firstAssent = ""
    private var location = ""
    private var mountainRange = ""
    private var countries = ""
    private var peakName = ""
    /**
     * init(this) is called inside the view-setup try block in onCreate.
     */
    private var adHelper = AdHelper();

    /**
     * Calls the framework's back handling directly.
     */
    fun Finish(view: View) {
        super.onBackPressed()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        peaksDetailBinding = PeaksDetailBinding.inflate(layoutInflater);
        setContentView(peaksDetailBinding.getRoot());
        pref = getSharedPreferences("earth", MODE_PRIVATE);
        editor = pref.edit();

        // Any exception from analytics is printed and ignored, so the rest of onCreate still runs.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            //firebase connection
            val android_id =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // Get deviceId in here
            if (android_id != null) {
                // The two branches differ only in ITEM_ID: the real ANDROID_ID, or "id_not_found"
                // when it is null.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, android_id)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Peak Detail Screen")
                bundle.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "Hit"
                )
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Peak Detail Screen")
                bundle.putString(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    "Hit"
                )
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs outside both try blocks, so an exception here is not caught.
        NativeAdLoader.load(
            this, getString(R.string.nativeadmob),
            findViewById<FrameLayout>(R.id.admobNativeView), Constants.nativeAdTemplate
        )
        try {
            adHelper.init(this)

            //peak detail screen
            countriesHeading = findViewById(R.id.tv_countries_heading)

            //Elevation
            val elevationHeading = findViewById<TextView>(R.id.tv_elevation_heading)
            elevationHeading.isSelected = true
            val elevationView = findViewById<TextView>(R.id.tv_elevation)
            elevationView.isSelected = true

            //first assent Ist
            val firstassentHeading = findViewById<TextView>(R.id.tv_firstassent_heading)
            firstassentHeading.isSelected = true
            val firstAssentView = findViewById<TextView>(R.id.tv_firstassent)
            firstAssentView.isSelected = true

            //location
            val locationHeading = findViewById<TextView>(R.id.tv_location_heading)
            locationHeading.isSelected = true
            val locationView = findViewById<TextView>(R.id.tv_location)
            locationView.isSelected = true

            //Coordinates
            val coodrinatesHeading = findViewById<TextView>(R.id.tv_coodrinates_heading)
            coodrinatesHeading.isSelected = true
            val coordinatesView = findViewById<TextView>(R.id.tv_coordinates)
            coordinatesView.isSelected = true

            //mountainrange
            val mountainRangeHeading = findViewById<TextView>(R.id.tv_mountainrange_heading)
            mountainRangeHeading.isSelected = true
            val mountainRangeView = findViewById<TextView>(R.id.tv_mountainrange)
            mountainRangeView.isSelected = true

            //countries
            val countriesHeadingView = findViewById<TextView>(R.id.tv_countries_heading)
            countriesHeadingView.isSelected = true
            val countriesView = findViewById<TextView>(R.id.tv_countries)
            countriesView.isSelected = true
            // Each !! throws a NullPointerException when an extra is missing, and the catch below
            // handles it. Every setText comes after these reads. If "location" were missing, for
            // example, elevation and firstAssent would already be stored, but no text, including
            // the title, would be set.
            elevation = intent.getStringExtra("elevation")!!
            firstAssent = intent.getStringExtra("firstassent")!!
            location = intent.getStringExtra("location")!!
            mountainRange = intent.getStringExtra("mountainrange")!!
            countries = intent.getStringExtra("countries")!!
            peakName = intent.getStringExtra("name")!!
            // A missing coordinate reads as 0.0, which shows as "Lat: 0.0 Long: 0.0".
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            peaksDetailBinding.titleTv.setText(peakName)
            // For these five names the heading becomes the singular "Country:". Any other peak
            // keeps the heading text from the layout.
            if (peakName == "Mont Blanc" || peakName == "Tirich Mir" || peakName == "Toubkal" || peakName == "Nanda Devi" || peakName == "Nanga Parbat") {
                countriesHeadingView.setText("Country:")
            }
            elevationView.setText(elevation)
            firstAssentView.setText(firstAssent)
            locationView.setText(location)
            // For example, latitude 45.83 and longitude 6.86 display as "Lat: 45.83 Long: 6.86".
            coordinatesView.setText("Lat: $latitude Long: $longitude")
            mountainRangeView.setText(mountainRange)
            countriesView.setText(countries)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
