/*
 * Type-ahead place search. While suggestionsEnabled is true, afterTextChanged sends each trimmed
 * query to fetchPlaces, and the results fill the RecyclerView through PlacesAdapter. Tapping a
 * result in onItemClick copies its coordinates and name into fields and switches suggestions off,
 * so the programmatic setText does not search again. openSelection then acts on those fields.
 * Clicking the search box turns suggestions back on. The Find button runs openSelection on
 * whichever place was picked last.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.OnItemClickListener
import app.country.SearchService
import api.ApiClient
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.helper.AdHelper
import kotlin.system.exitProcess

/**
 * Searches place names through SearchService. A chosen place is either returned to the caller (nav
 * "earth") or opened in Street View.
 */
class PlacesActivity : AppCompatActivity(), OnItemClickListener {

    private val adManager = AdHelper()
    /**
     * Gate for the text watcher. It has a public getter and a private setter.
     */
    var suggestionsEnabled = true
        private set
    private var recyclerView: RecyclerView? = null
    private var adapter: PlacesAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var searchButton: Button? = null
    private var progressIcon: ImageView? = null
    private var searchView: EditText? = null
    /**
     * Latest trimmed query; fetchPlaces ignores any response for a different word.
     */
    private var searchWord: String? = null
    /**
     * Assigned only when a response carries geonames; onItemClick reads it by position.
     */
    lateinit var geoNames: ArrayList<ApiResponse.Geoname>
    private var maxLimit = "6"
    /**
     * Default only; onCreate replaces it from preferences.
     */
    private var userName = "sample_user"
    /**
     * An empty string means no place has been picked; openSelection checks latitude and longitude
     * against "".
     */
    private var latitude = ""
    private var longitude = ""
    private var placeName = ""
    private var countryCode = ""
    /**
     * Holds the "nav" extra. A missing extra becomes the string "null", which is not "earth", so
     * the Street View path is taken.
     */
    private var navSource = ""


    /**
     * toggleSoftInput flips the keyboard that onCreate forced open before the activity finishes.
     */
    fun Finish(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        finish()
    }

    fun Find(view: View) {
        openSelection()
    }


    /**
     * Every keystroke sends a request. Responses can arrive in any order; one for a word that is
     * no longer the search word is dropped. Exceptions in the callback and network failures show
     * the "No data found" toast.
     */
    fun fetchPlaces(word: String, maxLim: String, username: String, searchType: Int) {
        // A new service proxy is created on every call; enqueue runs the request in the
        // background, and Retrofit on Android delivers the callbacks on the main thread.
        ApiClient.instance.getInstance()!!.create(SearchService::class.java)
            .search(word, maxLim, username)
            .enqueue(object : Callback<ApiResponse?> {
                override fun onResponse(
                    call: Call<ApiResponse?>,
                    response: Response<ApiResponse?>
                ) {
                    if (word != searchWord) return
                    try {
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null) {
                                if (result.geonames != null) {
                                    geoNames = result.geonames
                                    // Each result builds a fresh adapter instead of updating the
                                    // existing one.
                                    adapter =
                                        PlacesAdapter(this@PlacesActivity, geoNames, this@PlacesActivity)
                                    recyclerView!!.setAdapter(adapter)
                                    adapter!!.setList(geoNames)
                                } else {
                                    // A keystroke search (103) that returns no geonames retries
                                    // once as type 102 with the current searchWord. A 102 that
                                    // also returns none only hides the progress icon, so the chain
                                    // stops after one retry. For example, "xq" goes 103 with none,
                                    // then 102 with none, then the icon is hidden.
                                    if (searchType == 103) {
                                        fetchPlaces(
                                            searchWord!!,
                                            maxLimit,
                                            userName,
                                            102
                                        )
                                    } else if (searchType == 102) {
                                        progressIcon!!.setVisibility(View.GONE)
                                    }
                                }
                            } else {
                                if (response.code() == 401) {
                                    progressIcon!!.setVisibility(View.GONE)
                                }
                            }
                        } else {
                            // Non-2xx HTTP codes end here.
                            Toast.makeText(
                                this@PlacesActivity,
                                "No data found please try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@PlacesActivity, "No data found please try again.", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                    Toast.makeText(this@PlacesActivity, "No data found please try again.", Toast.LENGTH_LONG).show()
                }
            })
    }

    fun openSelection() {
        if (navSource == "earth") {
            if (latitude != "" && longitude != "") {
                val intent = Intent()
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("placeName", placeName)
                intent.putExtra("countrycode", countryCode)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                Toast.makeText(this, "Please Select Location.", Toast.LENGTH_LONG).show()
            }
        } else {
            if (latitude != "" && longitude != "") {
                val mapIntent: Intent
                val gmmIntentUri =
                    Uri.parse("google.streetview:cbll=" + latitude.toDouble() + "," + longitude.toDouble())
                mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Limited to the Google Maps package; if it is not installed,
                // ActivityNotFoundException leads to the toast.
                mapIntent.setPackage("com.google.android.apps.maps")
                try {
                    startActivity(mapIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    Toast.makeText(this, "No map application found", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please Select Location.", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onItemClick(view: View, position: Int) {
        // The !! throws if the chosen entry has no lat or lng, and a null name becomes the text
        // "null". Suggestions go off before setText so the text watcher sends no request. geoNames
        // is then cleared and the adapter notified.
        latitude = geoNames[position].lat!!
        longitude = geoNames[position].lng!!
        placeName = geoNames[position].name.toString()
        suggestionsEnabled = false
        searchView?.setText(placeName)
        geoNames.clear()
        adapter?.notifyDataSetChanged()
        hideKeyboard(this@PlacesActivity)
        openSelection()
    }

    override fun onBackPressed() {
        // Finishes without setResult, so an "earth" caller receives RESULT_CANCELED.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any uncaught exception goes to the handler in place before, which reports it, then ends
        // the process with status 2.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            previousHandler?.uncaughtException(thread, e)
            exitProcess(2)
        }
        val prefs = getSharedPreferences("earth", MODE_PRIVATE)
        // The preference "musername" falls back to R.string.username.
        userName = prefs.getString("musername", getString(R.string.username))!!
        if (intent != null) {
            navSource = intent.getStringExtra("nav").toString()
            val check = intent.getBooleanExtra("check", false)
            // The "check" extra locks the screen to portrait.
            if (check) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        setContentView(R.layout.activity_places)
        adManager.init(this)
        searchButton = findViewById(R.id.btn_srch)
        searchView = findViewById(R.id.searchView)
        searchView?.requestFocus()
        searchView!!.isFocusableInTouchMode = true
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        recyclerView = findViewById(R.id.rv_places)
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.setLayoutManager(layoutManager)

        // Tapping the box after a pick re-enables searching.
        searchView!!.setOnClickListener { v -> suggestionsEnabled = true }

        searchView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Reads the view's text rather than s and trims characters up to ' ', so "  Paris "
            // becomes "Paris". Clearing the box still sends a request for "".
            override fun afterTextChanged(s: Editable) {
                if (suggestionsEnabled) {
                    searchWord = searchView!!.text.toString().trim { it <= ' ' }
                    fetchPlaces(searchWord!!, maxLimit, userName, 103)
                }
            }
        })
    }
}
