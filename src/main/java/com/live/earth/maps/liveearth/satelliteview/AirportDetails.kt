/*
 * Shows details for one of twelve hard-coded airports, picked by a drawable resource id that
 * arrives as the "id" Intent extra. onCreate logs an analytics event, binds the views and fills
 * the airports list through loadAirports. It then compares the id against the twelve drawables to
 * choose a list index and copies that entry's strings into the text views and its count into the
 * image via Glide. Tapping the name view calls openStreetView with the same id, which repeats the
 * id-to-index mapping to read coordinates and sends a Street View intent to the Google Maps
 * package. The position of each entry in loadAirports is the contract shared by both mappings.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.helper.AdHelper
import com.bumptech.glide.Glide
import app.geography.Airport
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

class AirportDetails : AppCompatActivity() {
    /**
     * The two heading views here and the three assigned with them in onCreate are looked up, but
     * no text or listener is set on them in this class.
     */
    lateinit var annualPassengerHeading: TextView
    lateinit var annualFlightHeading: TextView
    lateinit var headerView: TextView
    /**
     * Assigned inside a try in onCreate, so if getInstance throws it stays uninitialized; nothing
     * after that block reads it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * The coordinates are overwritten by every branch of openStreetView before they are put into
     * the URI, so the 0.0 defaults never reach the intent.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    // Drawable resource id of the selected airport, passed in as the "id" extra
    private var airportId = 0
    /**
     * Filled only by loadAirports in onCreate. openStreetView indexes it directly, so it relies on
     * that call having run first; the click listeners are attached after it runs.
     */
    lateinit var airports: MutableList<Airport>
    lateinit var addressView: TextView
    lateinit var codeView: TextView
    lateinit var elevationView: TextView
    lateinit var annualPassengers: TextView
    lateinit var annualFlights: TextView
    lateinit var websiteView: TextView
    lateinit var airportName: TextView
    lateinit var airportImage: ImageView
    lateinit var websiteHeadingView: TextView
    lateinit var codeHeadingView: TextView
    private val adHelper: AdHelper = AdHelper()

    /**
     * Builds a fresh list on each call, replacing any earlier one. Entry positions 0 to 11 line up
     * with drawables p_1 to p_12, and both onCreate and openStreetView depend on that order.
     * Inserting or reordering an entry shifts every later index and shows the wrong airport.
     * Removing one makes index 11 throw.
     */
    private fun loadAirports() {
        airports = ArrayList()
        // Arguments in order: address, code, elevation, annual passengers, annual flights, a sixth
        // string this screen never displays, website, drawable id, latitude, longitude.
        airports.add(
            Airport(
                "Longford TW6, UK",
                "LHR",
                "25 m",
                "80,126,320",
                "477,604",
                "12.14 sq km",
                "www.heathrow.com",
                R.drawable.p_1,
                51.4697463,
                -0.4474739
            )
        )
        airports.add(
            Airport(
                "Sky Plaza Rd, Chek Lapkok, Hong Kong",
                "HKG",
                "8.53 m",
                "74,517,402",
                "427,725",
                "4.85 sq km",
                "www.hongkongairport.com",
                R.drawable.p_2,
                22.308047,
                113.9184808
            )
        )
        airports.add(
            Airport(
                "Dubai, United Arab Emarates",
                "DXB",
                "19 m",
                "89,149,387",
                "408,251",
                "3100 Acres",
                "www.dubaiairports.ae/",
                R.drawable.p_3,
                25.2531577,
                55.3656864
            )
        )
        airports.add(
            Airport(
                "272 Gonghang-ro Jung-gu, Incheon, South Korea",
                "ICN",
                "7 m",
                "68,259,763",
                "387,497",
                "0.496 sq km",
                "www.airport.kr/ap/en/index.do",
                R.drawable.p_4,
                37.4609093,
                126.442208
            )
        )
        airports.add(
            Airport(
                "10000 WO' Hare Ave, Chicago, ",
                "ORD",
                "204 m",
                "83,245,472",
                "903,747",
                "4.85 sq km",
                "www.flychicago.com",
                R.drawable.p_5,
                41.9740236,
                -87.9033664
            )
        )
        // Index 5, matched by p_6. Its sixth string is empty, which has no visible effect because
        // that value is not shown.
        airports.add(
            Airport(
                "Shunyi, Beijing, China",
                "PEK",
                "35 m",
                "100,983,290",
                "614,022",
                "",
                "http://en.bcia.com.cn/",
                R.drawable.p_6,
                39.5118569,
                116.4157097
            )
        )
        airports.add(
            Airport(
                "Evert van de Beekstraat 202, 1118 CP Schiphol, Netherlands",
                "AMS",
                "−3 m",
                "71,053,157",
                "499,446",
                "",
                "http://www.schiphol.com/",
                R.drawable.p_7,
                52.3127053,
                4.7675828
            )
        )
        airports.add(
            Airport(
                "60547 Frankfurt, Germany",
                "FRA",
                "111 m",
                "69,514,414",
                "512,115",
                "22.99 sq km",
                "http://www.frankfurt-airport.com/",
                R.drawable.p_8,
                50.0379307,
                8.5621691
            )
        )
        airports.add(
            Airport(
                "Doha, Qatar",
                "DOH",
                "4 m",
                "35,270,410",
                "265,793",
                "22.25 sq km",
                "https://dohahamadairport.com/",
                R.drawable.p_9,
                25.2610243,
                51.6141658
            )
        )
        airports.add(
            Airport(
                "Horley, Gatwick RH6 0NP, UK",
                "LGW",
                "62 m",
                "46,075,400",
                "283,926",
                "800 sq km",
                "http://www.gatwickairport.com/",
                R.drawable.p_10,
                51.1546994,
                -0.1750291
            )
        )
        airports.add(
            Airport(
                "1 World Way, Los Angeles, CA 90045, USA",
                "LAX",
                "38 m",
                "87,534,384",
                "707,833",
                "3,500 acres",
                "https://www.flylax.com/",
                R.drawable.p_11,
                33.9420133,
                -118.4080883
            )
        )
        // Index 11, the last entry. Every id that matches none of p_1 to p_11 lands here,
        // including the 0 default used when the extra is missing.
        airports.add(
            Airport(
                "Baiyun, Guangzhou, Guangdong, China",
                "CAN",
                "15 m",
                "69,720,403",
                "477,364",
                "63 hectares ",
                "http://www.gbiac.net/en/byhome",
                R.drawable.p_12,
                23.261097,
                113.255722
            )
        )
    }

    /**
     * Maps the drawable id to a list index, stores that entry's coordinates in the latitude and
     * longitude fields, then starts Street View. The branch order in the when does not matter
     * because each drawable id is distinct. For example, p_10 selects airports[9], the Gatwick
     * entry, giving 51.1546994 and -0.1750291.
     */
    private fun openStreetView(drawableId: Int) {
        when (drawableId) {
            R.drawable.p_1 -> {
                latitude = airports[0].latitude
                longitude = airports[0].longitude
            }
            R.drawable.p_10 -> {
                latitude = airports[9].latitude
                longitude = airports[9].longitude
            }
            R.drawable.p_11 -> {
                latitude = airports[10].latitude
                longitude = airports[10].longitude
            }
            R.drawable.p_2 -> {
                latitude = airports[1].latitude
                longitude = airports[1].longitude
            }
            R.drawable.p_3 -> {
                latitude = airports[2].latitude
                longitude = airports[2].longitude
            }
            R.drawable.p_4 -> {
                latitude = airports[3].latitude
                longitude = airports[3].longitude
            }
            R.drawable.p_5 -> {
                latitude = airports[4].latitude
                longitude = airports[4].longitude
            }
            R.drawable.p_6 -> {
                latitude = airports[5].latitude
                longitude = airports[5].longitude
            }
            R.drawable.p_7 -> {
                latitude = airports[6].latitude
                longitude = airports[6].longitude
            }
            R.drawable.p_8 -> {
                latitude = airports[7].latitude
                longitude = airports[7].longitude
            }
            R.drawable.p_9 -> {
                latitude = airports[8].latitude
                longitude = airports[8].longitude
            }
            else -> {
                latitude = airports[11].latitude
                longitude = airports[11].longitude
            }
        }
        try {
            // Doubles are interpolated with their toString form, giving for example
            // cbll=51.4697463,-0.4474739. The cbp part carries fixed camera values that are the
            // same for every airport.
            val streetViewUri = Uri.parse("google.streetview:cbll=$latitude,$longitude&cbp=0,30,0,0,-15")
            val intent = Intent(Intent.ACTION_VIEW, streetViewUri)
            // Binding the intent to the Maps package means no other app can handle it. If Maps is
            // missing, startActivity throws ActivityNotFoundException, which is caught and
            // printed, so the tap does nothing visible.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a View so it has the shape of a click handler, and simply goes back.
     */
    fun Finish(view: View) {
        onBackPressed()
    }

    /**
     * Only forwards to the superclass, so back navigation behaves as in AppCompatActivity.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, or they would find nothing to bind.
        setContentView(R.layout.activity_airport_details)
        // The editor is opened here but nothing is written or committed in this class.
        prefs = getSharedPreferences("earth", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        // Analytics sits in its own try, so a failure here is printed and the screen still loads.
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // The id is read only to choose which bundle to send. The id value itself is never put
            // into the event.
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId != null) {
                val bundle = Bundle()
                bundle.putString("item_name", "Airport Detail Screen")
                firebaseAnalytics.logEvent("select_content", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("item_id", "id_not_found")
                bundle.putString("item_name", "Airport Detail Screen")
                bundle.putString("content_type", "Hit")
                firebaseAnalytics.logEvent("select_content", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            adHelper.init(this)
            // A missing extra yields 0, which matches no drawable and therefore shows the
            // Guangzhou entry from the final else.
            airportId = intent.getIntExtra("id", 0)
            airportImage = findViewById(R.id.image_imgae)
            addressView = findViewById(R.id.tv_Address)
            codeView = findViewById(R.id.tv_Code)
            airportName = findViewById(R.id.imageview_airport)
            elevationView = findViewById(R.id.tv_Elevation)
            annualPassengers = findViewById(R.id.tv_annualPessanger)
            annualFlights = findViewById(R.id.tv_annualFlight)
            websiteView = findViewById(R.id.tv_Website)
            codeHeadingView = findViewById(R.id.tv_CodeHeading)
            websiteHeadingView = findViewById(R.id.tv_Website_heading)
            annualPassengerHeading = findViewById(R.id.tv_annualPessangerHeading)
            annualFlightHeading = findViewById(R.id.tv_annualFlightheading)
            headerView = findViewById(R.id.tv_header)
            // Must run before the index reads below and before any click can reach openStreetView.
            loadAirports()
            // Each branch hard-codes a header title and a list index. Keep these in step with
            // loadAirports and with the when in openStreetView. Adding an airport means touching
            // all three places.
            if (airportId == R.drawable.p_1) {
                headerView.text = "Heathrow, UK"
                addressView.text = airports[0].address
                codeView.text = airports[0].code
                elevationView.text = airports[0].elevation
                annualPassengers.text = airports[0].annualPassengers
                annualFlights.text = airports[0].annualFlights
                websiteView.text = airports[0].website
                // Passes the entry's count value to Glide, which loads it asynchronously into the
                // image view.
                Glide.with(this).load(airports[0].count).into(airportImage)
                // The lambda reads the airportId field when the tap happens, not when the listener
                // is created. It resolves to the same index chosen here because nothing reassigns
                // the field after this point.
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_2) {
                headerView.text = "Hong Kong"
                addressView.text = airports[1].address
                codeView.text = airports[1].code
                elevationView.text = airports[1].elevation
                annualPassengers.text = airports[1].annualPassengers
                annualFlights.text = airports[1].annualFlights
                websiteView.text = airports[1].website
                Glide.with(this).load(airports[1].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_3) {
                headerView.text = "Dubai International"
                addressView.text = airports[2].address
                codeView.text = airports[2].code
                elevationView.text = airports[2].elevation
                annualPassengers.text = airports[2].annualPassengers
                annualFlights.text = airports[2].annualFlights
                websiteView.text = airports[2].website
                Glide.with(this).load(airports[2].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_4) {
                headerView.text = "Incheon Airport"
                addressView.text = airports[3].address
                codeView.text = airports[3].code
                elevationView.text = airports[3].elevation
                annualPassengers.text = airports[3].annualPassengers
                annualFlights.text = airports[3].annualFlights
                websiteView.text = airports[3].website
                Glide.with(this).load(airports[3].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_5) {
                headerView.text = "O'Hare Airport"
                addressView.text = airports[4].address
                codeView.text = airports[4].code
                elevationView.text = airports[4].elevation
                annualPassengers.text = airports[4].annualPassengers
                annualFlights.text = airports[4].annualFlights
                websiteView.text = airports[4].website
                Glide.with(this).load(airports[4].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_6) {
                headerView.text = "Beijing Capital"
                addressView.text = airports[5].address
                codeView.text = airports[5].code
                elevationView.text = airports[5].elevation
                annualPassengers.text = airports[5].annualPassengers
                annualFlights.text = airports[5].annualFlights
                websiteView.text = airports[5].website
                Glide.with(this).load(airports[5].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_7) {
                headerView.text = "Amsterdam Airport"
                addressView.text = airports[6].address
                codeView.text = airports[6].code
                elevationView.text = airports[6].elevation
                annualPassengers.text = airports[6].annualPassengers
                annualFlights.text = airports[6].annualFlights
                websiteView.text = airports[6].website
                Glide.with(this).load(airports[6].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_8) {
                headerView.text = "Frankfurt, Germany"
                addressView.text = airports[7].address
                codeView.text = airports[7].code
                elevationView.text = airports[7].elevation
                annualPassengers.text = airports[7].annualPassengers
                annualFlights.text = airports[7].annualFlights
                websiteView.text = airports[7].website
                Glide.with(this).load(airports[7].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_9) {
                headerView.text = "Hamad Airport"
                addressView.text = airports[8].address
                codeView.text = airports[8].code
                elevationView.text = airports[8].elevation
                annualPassengers.text = airports[8].annualPassengers
                annualFlights.text = airports[8].annualFlights
                websiteView.text = airports[8].website
                Glide.with(this).load(airports[8].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_10) {
                headerView.text = "Gatwick, England"
                addressView.text = airports[9].address
                codeView.text = airports[9].code
                elevationView.text = airports[9].elevation
                annualPassengers.text = airports[9].annualPassengers
                annualFlights.text = airports[9].annualFlights
                websiteView.text = airports[9].website
                Glide.with(this).load(airports[9].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else if (airportId == R.drawable.p_11) {
                headerView.text = "Los Angeles Airport"
                addressView.text = airports[10].address
                codeView.text = airports[10].code
                elevationView.text = airports[10].elevation
                annualPassengers.text = airports[10].annualPassengers
                annualFlights.text = airports[10].annualFlights
                websiteView.text = airports[10].website
                Glide.with(this).load(airports[10].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            } else {
                headerView.text = "Guangzhou Baiyun"
                addressView.text = airports[11].address
                codeView.text = airports[11].code
                elevationView.text = airports[11].elevation
                annualPassengers.text = airports[11].annualPassengers
                annualFlights.text = airports[11].annualFlights
                websiteView.text = airports[11].website
                Glide.with(this).load(airports[11].count).into(airportImage)
                airportName.setOnClickListener { openStreetView(airportId) }
            }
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
            // Because the earlier handlers are all RuntimeException subclasses, this one and the
            // final Exception handler only see exceptions those did not match.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
