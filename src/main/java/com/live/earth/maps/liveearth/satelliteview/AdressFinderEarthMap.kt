package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import app.helper.AdHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.country.Constants
import app.ui.binding.AddressFinderBinding
import java.util.Locale
import java.util.concurrent.Executors
import location.LocationHelper
import location.LocationUpdateListener

class AdressFinderEarthMap : Activity(), LocationUpdateListener {
    lateinit var locationClass: LocationHelper
    lateinit var prefEditor: SharedPreferences.Editor
    lateinit var pref: SharedPreferences
      lateinit var adressFinderBinding : AddressFinderBinding
private val adHelper = AdHelper()
    private val geocoding = Executors.newSingleThreadExecutor()

    /**
     * Joins the address lines of the first geocoder match, each followed by a newline. Any
     * exception, including an empty match list at addresses[0], is printed and leaves the result
     * as the no-address message. It blocks, so it runs on the geocoding thread.
     */
    private fun getAddressFromLatLng(lat: Double, lng: Double): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        var address = "No Address Found for your location. Please try again"

        try {
            val addresses = geocoder.getFromLocation(lat, lng, 1)

            if (addresses != null) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")

                // maxAddressLineIndex is inclusive, so every line from 0 up to it is appended.
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                }
                address = strReturnedAddress.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address

    }

    /** Looks the address up on the geocoding thread and shows it once it is back on the UI thread. */
    private fun showAddressOf(lat: Double, lng: Double) = geocoding.execute {
        val address = getAddressFromLatLng(lat, lng)
        runOnUiThread { adressFinderBinding.address.text = address }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAddressUi(activity_address: AdressFinderEarthMap, latLng: LatLng) {
        showAddressOf(latLng.latitude, latLng.longitude)
        // The link takes the form @lat,lng,15z. For example, 48.85 and 2.35 end the link with
        // @48.85,2.35,15z.
        adressFinderBinding.link.text = "https://www.google.com/maps/@" + latLng.latitude + "," + latLng.longitude + "," + "15z"
    }

    @SuppressLint("SetTextI18n")
    private fun showCurrentAddress(activity_address: AdressFinderEarthMap) {
        val locationHelper = LocationHelper.Companion
        showAddressOf(locationHelper.latitude, locationHelper.longitude)
        adressFinderBinding.link.text = "https://www.google.com/maps/@" + locationHelper.latitude + "," + locationHelper.longitude + "," + "15z"
    }

    fun Copy(view: View) {
        val Address = adressFinderBinding.address.text.toString()
        val Link = adressFinderBinding.link.text.toString()
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text joins both labels, for example "Address: <address> \n Link: <link>".
        val clip = ClipData.newPlainText("Copied Text", "Address: $Address \n Link: $Link")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text Copied ", Toast.LENGTH_LONG).show()
    }

    fun Finish(view: View) {
        onBackPressed()
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun Share(view: View) {
        val Address = adressFinderBinding.address.text.toString()
        val Link = adressFinderBinding.link.text

        // Data you need to share.
        val shareBody = "$Address\n$Link"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My Current Location")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Location Sharing"))
    }
    /**
     * Posted with runOnUiThread so the binding views are only updated on the UI thread.
     */
    override fun onLocationUpdate(latLng: LatLng) {
        runOnUiThread { updateAddressUi(this@AdressFinderEarthMap, latLng) }
    }


    /**
     * super is not called, so leaving this screen depends on InterstitialAds.showAd.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, "Address Finder Back to Home");

    }

    override fun onDestroy() {
        super.onDestroy()
        if (::locationClass.isInitialized) locationClass.stopLocationUpdates()
        geocoding.shutdown()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
     adressFinderBinding = AddressFinderBinding.inflate(layoutInflater)
        setContentView(adressFinderBinding.root)
        // Same "earth" preferences file that CounteryDetailActivity opens.
        pref = getSharedPreferences("earth", MODE_PRIVATE)
        prefEditor = pref.edit()
        InterstitialAds.loadAd(this, resources.getString(R.string.admobinterstial2))
        adHelper.init(this)

        // The native ad is requested only when getAdUnit() returns an empty string.
        if (adHelper.getAdUnit().equals("", ignoreCase = false)) {
            NativeAdLoader.load(
                this,
                getString(R.string.nativeadmob),
                adressFinderBinding.admobNativeView,
                Constants.nativeAdTemplate
            )
        }
        val locationHelper = LocationHelper.Companion
        // A latitude or longitude of exactly 0.0 counts as no fix yet. In that case a fresh
        // request is made and the answer arrives through onLocationUpdate. Otherwise the cached
        // position is shown at once.
        if (locationHelper.latitude == 0.0 || locationHelper.longitude == 0.0) {
            locationClass =   LocationHelper(this, this)
            locationClass.startLocationUpdates()
        } else {
            runOnUiThread { showCurrentAddress(this@AdressFinderEarthMap) }
        }
    }
}
