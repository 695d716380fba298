/*
 * Lets the user pick a source and a target currency from a searchable list, enter an amount, and
 * fetch a conversion rate over HTTP, then shows the amount times that rate. init reads the
 * currency list from the EventBus singleton and sorts it. Both pickers share one overlay
 * (selectCurrency) and one RecyclerView, and each opening builds a new CurrencyAdapter tagged 1
 * for "from" or 2 for "to". onCurrencySelected uses that tag to write the chosen code to the
 * matching label. convertCurrency builds the pair from both labels, runs the request on an IO
 * thread and delivers the result on the main thread.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.country.Constants
import app.country.CurrencyAdapter
import app.country.CurrencyItem
import app.country.CurrencyNameComparator
import app.country.CurrencySelectListener
import app.country.EventBus
import app.ui.binding.CurrencyBinding

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Collections

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

class CurrencyActivity : AppCompatActivity(), CurrencySelectListener {
    lateinit var currencyBinding: CurrencyBinding

    private var eventBus: EventBus? = null
    private var currencyAdapter: CurrencyAdapter? = null
    /**
     * Holds the full sorted list, which filtering never changes: filterCurrencies hands the
     * adapter a new list each time.
     */
    private var currencyList: java.util.ArrayList<CurrencyItem>? = null
    private var httpClient: OkHttpClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currencyBinding = CurrencyBinding.inflate(layoutInflater)
        setContentView(currencyBinding.root)
        // The interstitial is loaded here so it can be shown later by onBackPressed.
        InterstitialAds.loadAd(this, resources.getString(R.string.admobinterstial1))
        // init prepares the recycler, the currency list and the HTTP client before any listener
        // that uses them can fire.
        init()
        setupListeners()
        NativeAdLoader.load(
            this,
            getString(R.string.nativeadmob),
            currencyBinding.admobNativeView,
            Constants.nativeAdTemplate
        )
    }

    /**
     * Matches case-insensitively as a substring of the name, not the code, so "dol" keeps "US
     * Dollar". An empty query matches every item, so clearing the bar restores the full list. A
     * picker must have been opened first, because the adapter is only created there.
     */
    private fun filterCurrencies(query: String) {
        val filteredList = java.util.ArrayList<CurrencyItem>()
        for (item in currencyList!!) {
            if (item.currencyName.lowercase().contains(query.lowercase())) {
                filteredList.add(item)
            }
        }
        currencyAdapter!!.setItems(filteredList)
    }

    private fun setupListeners() {
        currencyBinding.fromLabel.setOnClickListener { v -> openFromPicker(v) }

        currencyBinding.toLabel.setOnClickListener { v -> openToPicker(v) }
        currencyBinding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterCurrencies(s.toString())
            }
        })
        currencyBinding.convertButton.setOnClickListener { v -> onConvertClicked(v) }
    }

    private fun openFromPicker(v: View) {
        // Hide keyboard
        hideKeyboard()
        // Tag 1 comes back in onCurrencySelected so the pick lands on fromLabel. A fresh adapter
        // over the full list means an earlier filter does not carry over.
        currencyAdapter = CurrencyAdapter(this, currencyList, 1, this)
        currencyBinding.countryRecycler.setAdapter(currencyAdapter)
        currencyBinding.selectCurrency.setVisibility(View.VISIBLE)
    }

    private fun openToPicker(v: View) {
        hideKeyboard()
        currencyAdapter = CurrencyAdapter(this, currencyList, 2, this)
        currencyBinding.countryRecycler.setAdapter(currencyAdapter)
        currencyBinding.selectCurrency.setVisibility(View.VISIBLE)
    }

    private fun onConvertClicked(v: View?) {
        // The amount must parse as a Double: "12.5" passes, while "" or "abc" only shows the toast
        // and sends no request.
        if (currencyBinding.fromAmount.getText().toString().toDoubleOrNull() == null) {
            Toast.makeText(this, "Enter Currency first", Toast.LENGTH_SHORT).show()
        } else {
            // Forms FROM_TO from the label texts, for example "USD_EUR". The same string is the
            // query parameter and the key read from the JSON reply, so the two stay in step.
            currencyPair =
                currencyBinding.fromLabel.getText()
                    .toString() + "_" + currencyBinding.toLabel.getText().toString()
            convertCurrency()
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun init() {
        currencyBinding.countryRecycler.setLayoutManager(LinearLayoutManager(this))
        currencyBinding.countryRecycler.setHasFixedSize(true)
        eventBus = EventBus.getInstance()
        // Registers only when not already registered, then checks again so the list is read only
        // if registration holds.
        if (!eventBus!!.isRegistered()) {
            EventBus.getInstance().register(this)
        }
        if (eventBus!!.isRegistered()) {
            currencyList = eventBus?.getCurrencies()
            // Sorts in place with CurrencyNameComparator, so both pickers list items in that
            // order.
            Collections.sort(currencyList, CurrencyNameComparator())
        }
        httpClient = OkHttpClient()
        // Puts the cursor at the end of the prefilled amount.
        currencyBinding.fromAmount.setSelection(currencyBinding.fromAmount.getText().length)
    }

    /**
     * Works as a layout click handler: the first press closes an open picker, and a later one goes
     * through onBackPressed.
     */
    fun Finish(view: View) {
        if (currencyBinding.selectCurrency.getVisibility() == View.VISIBLE) {
            currencyBinding.selectCurrency.setVisibility(View.GONE)
        } else {
            onBackPressed()
        }
    }

    /**
     * onConvertClicked sets this before convertCurrency reads it on the IO thread.
     */
    private var currencyPair: String = ""
    /**
     * The base URL can be overridden through the currency.url system property, with a built-in
     * default otherwise. The getter is evaluated on every access.
     */
    private val apiUrl get() = System.getProperty("currency.url", "https://free.currencyconverterapi.com") + "/api/v6/convert"

    fun convertCurrency() {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Converting...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()

        // subscribeActual makes a blocking call, which is acceptable only because
        // subscribeOn(Schedulers.io()) moves it off the main thread. It emits one value and then
        // completes, or it emits one error.
        val observable: Observable<Double> =
            object : Observable<Double>() {
                override fun subscribeActual(emitter: Observer<in Double>) {
                    val url = "$apiUrl?q=$currencyPair&compact=y&apiKey=YOUR_API_KEY"
                    val request = Request.Builder().url(url).build()
                    try {
                        httpClient!!.newCall(request).execute().use { response ->
                            val jsonResponse = JSONObject(response.body?.string())
                            // Expects a reply shaped like {"USD_EUR":{"val":0.9}}. A missing key
                            // or a non-numeric val throws JSONException, which reaches onError.
                            val result = jsonResponse.getJSONObject(currencyPair).getDouble("val")
                            emitter.onNext(result)
                            emitter.onComplete()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        emitter.onError(e)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        emitter.onError(e)
                    }
                }
            }

        // observeOn(main) lets the callbacks update views and show toasts.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Double> {
                override fun onSubscribe(d: Disposable) {}
                // onComplete follows onNext, so the dialog is dismissed only after the result is
                // written.
                override fun onNext(rate: Double) {
                    showResult(rate)
                }

                override fun onError(e: Throwable) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss()
                    }
                    e.printStackTrace()
                    Log.i(
                        "custom_test",
                        "subscribeActual2: \n ${e.message}"
                    )
                    Toast.makeText(
                        this@CurrencyActivity,
                        "Could not convert. Try again later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onComplete() {
                    // Skips the dismiss when the activity is already finishing.
                    if (progressDialog.isShowing() && !this@CurrencyActivity.isFinishing()) {
                        progressDialog.dismiss()
                    }
                }

                // The amount text is parsed again at delivery time. A rate of 0.9 and an amount of
                // 10 give "9.0".
                private fun showResult(rate: Double) {
                    currencyBinding.toAmount.setText((rate * currencyBinding.fromAmount.getText()
                        .toString().toDouble()).toString())
                }
            })
    }

    /**
     * Selection 1 sets the from label and 2 sets the to label. Any other value only hides the
     * overlay.
     */
    override fun onCurrencySelected(item: CurrencyItem?, position: Int, selection: Int) {
        currencyBinding.selectCurrency.setVisibility(View.GONE)
        when (selection) {
            1 -> currencyBinding.fromLabel.setText(item!!.currencyCode)
            2 -> currencyBinding.toLabel.setText(item!!.currencyCode)
        }
    }

    /**
     * An open picker is closed first. Otherwise the interstitial is shown, and super.onBackPressed
     * is not called here.
     */
    override fun onBackPressed() {
        if (currencyBinding.selectCurrency.getVisibility() == View.VISIBLE) {
            currencyBinding.selectCurrency.setVisibility(View.GONE)
        } else {
            InterstitialAds.showAd(this, "Exchange Rate Back to Home")
        }
    }
}
