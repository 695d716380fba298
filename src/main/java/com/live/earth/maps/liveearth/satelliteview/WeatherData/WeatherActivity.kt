/*
 * Shows the current weather for a city named in the launching intent, with ad loading around it.
 * onCreate shows a progress dialog and hands the city to a WeatherPresenter created with this
 * activity as its WeatherCallback. The presenter answers either with onWeatherLoaded, which fills
 * temperature, humidity, wind and an image from the first weather entry, or with onFailure, which
 * shows a toast. The dialog is dismissed on either answer and again in onPause. Back presses,
 * including the Finish view handler, go through InterstitialAds.showAd.
 */
package com.live.earth.maps.liveearth.satelliteview.WeatherData

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import app.country.Constants
import app.helper.AdHelper
import app.model.WeatherItem
import app.model.WeatherResponse
import app.presenter.WeatherCallback
import app.presenter.WeatherPresenter
import app.ui.binding.WeatherBinding
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

class WeatherActivity : AppCompatActivity(), WeatherCallback {
    private val appHelper = AdHelper()
    private lateinit var weatherPresenter: WeatherPresenter
    lateinit var weatherBinding: WeatherBinding
    private var city: String = ""
    private var progressDialog: ProgressDialog? = null
    /**
     * Sends a view click through onBackPressed, so it takes the same ad step as the back key.
     */
    fun Finish(view: View) {
        onBackPressed()
    }
    @SuppressLint("SetTextI18n")
    override fun onWeatherLoaded(weatherResponse: WeatherResponse) {
        // This method writes to views without runOnUiThread, so the presenter must call it on the
        // main thread, unlike onFailure.
        progressDialog?.dismiss()
        Log.d("checking","hello")
        val cityName = weatherResponse.cityName
        val main = weatherResponse.main
        val wind = weatherResponse.wind
        val sys = weatherResponse.sys
        val weatherList = weatherResponse.weatherList
        // If weatherList is empty, a fresh WeatherItem is used in place of the first entry.
        var weather: WeatherItem? = WeatherItem()

        if (weatherList.isNotEmpty()) {
            weather = weatherList[0]
        }
        // "%.0f" rounds to whole degrees, so a temp of 21.6 shows as "22°C".
        weatherBinding.tempText.setText("${String.format("%.0f", main.temp)}°C")
        weatherBinding.rainText.setText("${main.humidity}%")
        weatherBinding.windText.text = "${wind.speed}mps"
        weatherBinding.minTempText.text = "${String.format("%.0f", main.temp_min)}°C"

        // Icons 01 and 02, day or night, pick the sunny image, and the other listed codes pick
        // cloud_thunder. An icon that matches none of them leaves the previous image, and a null
        // icon fails every equals check.
        if (weather?.icon.equals("01d") || weather?.icon
                .equals("01n") || weather?.icon
                .equals("02d") || weather?.icon
                .equals("02n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.sunny)

        }
        else if (weather?.icon.equals("03d") || weather?.icon
                .equals("03n") || weather?.icon
                .equals("04d") || weather?.icon
                .equals("04n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.cloud_thunder)

        }
        else if (weather?.icon.equals("09d") || weather?.icon
                .equals("09n") || weather?.icon
                .equals("10d") || weather?.icon
                .equals("10n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.cloud_thunder)

        }
        else if (weather?.icon.equals("09d") || weather?.icon
                .equals("09n") || weather?.icon
                .equals("10d") || weather?.icon
                .equals("10n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.cloud_thunder)

        }
        else if (weather?.icon.equals("11d") || weather?.icon
                .equals("11n") || weather?.icon
                .equals("13d") || weather?.icon
                .equals("13n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.cloud_thunder)

        }
        else if (weather?.icon.equals("50d") || weather?.icon
                .equals("50n")
        ) {
            weatherBinding.weatherImage.setImageResource(R.drawable.cloud_thunder)
        }
        weatherBinding.detailText.text = weather?.description
        weatherBinding.weatherText.text = weather?.description
    }


    override fun onFailure() {
        // Both the dismiss and the toast are posted to the UI thread, so this callback can be made
        // from any thread.
        runOnUiThread {
            progressDialog?.dismiss()
            Toast.makeText(this, "Could not load weather!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * super.onBackPressed is not called here, so leaving the screen is left to
     * InterstitialAds.showAd.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this,"Weather Screen Back to Home")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weatherBinding = WeatherBinding.inflate(layoutInflater)
        setContentView(weatherBinding.root)
        InterstitialAds.loadAd(this,resources.getString(R.string.admobinterstial2))

        if (intent !=null){
            // Calling toString on a missing extra yields the text "null", which is then shown and
            // passed to loadWeather.
            city = intent.getStringExtra("city").toString()
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage("Retrieving weather...")
            progressDialog?.show()
            weatherBinding.placeText.setText(city)
            Log.d("WeatherApp", "  $city")
            weatherPresenter = WeatherPresenter(this)
            weatherPresenter.loadWeather(city)
        }
        appHelper.init(this)

        // The native ad is requested only when getAdUnit() equals "". isPremium is not checked here.
        if (appHelper.getAdUnit().equals("")) {
            NativeAdLoader.load(
                this,
                getString(R.string.nativeadmob),
                findViewById(R.id.admobNativeView),
                Constants.nativeAdTemplate
            )
        }
    }
    override fun onPause() {
        // The dialog is dismissed before the activity pauses, so it does not stay attached while
        // the screen is away.
        progressDialog?.dismiss()
        super.onPause()
    }
}
