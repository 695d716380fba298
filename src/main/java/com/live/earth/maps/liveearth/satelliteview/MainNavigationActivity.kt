/*
 * Drives the app's home screen: a navigation drawer, buttons that open tool screens, native ads or
 * a premium upgrade offer, a notification switch and a location lookup. onCreate installs a
 * process-wide crash handler and loads preferences and the ad helper. setupMainScreen then picks
 * the ad-free or ad-showing layout and wires the notification switch. Coordinates come from
 * LocationHelper, either its stored values or live fixes reported through onLocationUpdate, and go
 * into findLocality, which fills the shared city that Weather needs. Storage permission gates the
 * notification switch and the SAP calls in refreshPermissionDependentServices, while location and
 * crop results return through the permission and activity-result callbacks.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import com.android.billingclient.api.SkuDetails
import com.byappsoft.sap.launcher.Sap_act_main_launcher
import com.byappsoft.sap.main.Sap_act_main
import com.byappsoft.sap.utils.Sap_Func
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.WeatherData.WeatherActivity
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import com.live.earth.maps.liveearth.satelliteview.ads.MApplication
import com.live.gps.services.LiveEarthfirebaseId
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.ads.InterstitialAds
import app.ads.NativeAdLoader
import app.country.Constants
import app.ui.binding.DialogPremiumBinding
import app.ui.binding.MainDrawerBinding
import location.LocationHelper
import location.LocationUpdateListener
import app.helper.AdHelper
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Implements both listener interfaces so it receives drawer item clicks and location fixes itself;
 * each is registered with `this`.
 */
class MainNavigationActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    LocationUpdateListener {

    /**
     * Inflated in onCreate before setupMainScreen runs, so every handler below can read it;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainNavigationBinding: MainDrawerBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only when no stored coordinates exist, which is why onDestroy checks isInitialized
     * before stopping updates.
     */
    lateinit var locationClass: LocationHelper

    private var navMenu: Menu? = null
    /**
     * Replaced with a fresh inflation on each showPremiumDialog call, so it always refers to the
     * most recently built dialog.
     */
    lateinit var dialogPremiumBinding: DialogPremiumBinding

    // Preference Used
    lateinit var earthPreferences: SharedPreferences
    /**
     * One editor, created once in onCreate from the "earth" preference file.
     */
    lateinit var earthPreferencesEditor: SharedPreferences.Editor
    /**
     * init(this) in onCreate must run before setupMainScreen reads or writes the flow count.
     */
    lateinit var inappPreference: AdHelper

    // Billing Used
    private val adsFreeSkus = listOf("ads_free")
    private var skuDetailsMap = HashMap<String, SkuDetails>()

    /**
     * Companion values live for the whole process and are shared by every instance, so they
     * survive the activity being recreated.
     */
    companion object {
        // Set once the premium dialog has been shown automatically, which limits the automatic
        // offer to one per process; the drawer item and RemoveAds can still open it again.
        private var premiumDialogShown = false
        // 0.0 means no fix yet; the private setter lets only this class write it while other
        // classes can read it.
        var latitude: Double = 0.0
            private set
        var longitude: Double = 0.0
            private set
        // Stays empty until findLocality resolves a locality; Weather treats the empty string as
        // "location not ready".
        private var city: String = ""
    }

    /**
     * Asks the Geocoder for at most one address. If the list is empty, reading addresses[0] throws
     * before city is assigned, the catch logs it, and city keeps its old value. Any country code
     * other than "PK" also subscribes to a messaging topic, and this happens again on every call.
     */
    private fun findLocality(lat: Double, lng: Double) {
        try {
            val geoCoder = Geocoder(this, Locale.getDefault())
            // A coordinate of exactly 0.0 on either axis counts as "no location" here, so only the
            // toast is shown.
            if (lat != 0.0 && lng != 0.0) {
                val addresses =
                    geoCoder.getFromLocation(lat, lng, 1) as List<Address>
                city = addresses[0].locality
                val countryCode = addresses[0].countryCode
                if (countryCode == "PK") {
                    Log.d("alexdoelee", " pakistan  " + countryCode + "   " + city)
                } else {
                    Log.d("alexdoelee", " other  " + countryCode + "   " + city)
                    FirebaseMessaging.getInstance().subscribeToTopic("alexdoe")
                }
            } else {
                Toast.makeText(this, "No Location", Toast.LENGTH_LONG).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // Prefers coordinates already held by LocationHelper. Only when both are non-zero does it
        // skip starting a new update stream.
        if (LocationHelper.latitude != 0.0 && LocationHelper.longitude != 0.0) {
            try {
                latitude = LocationHelper.latitude
                longitude = LocationHelper.longitude
                findLocality(latitude, longitude)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // The activity serves as both the context and the listener, so each fix arrives in
            // onLocationUpdate.
            locationClass = LocationHelper(this, this)
            locationClass.startLocationUpdates()
        }
    }

    private fun setupMainScreen() {
        // The dialog appears only when AdsFreeBilling.adsEnabled is false and it has not yet been
        // shown in this process.
        if (!AdsFreeBilling.adsEnabled) {
            if (!premiumDialogShown) {
                showPremiumDialog()
                premiumDialogShown = true
            }
        }

        if (!hasStoragePermissions()) {
            requestStoragePermissions()
        }
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        // When adsEnabled is true, the remove-ads button's parent, the drawer item and both native
        // ad frames are hidden. Otherwise both frames get an ad load.
        if (AdsFreeBilling.adsEnabled) {
            (mainNavigationBinding.appBarMain.activityMain.removeAdBtn.parent as View).visibility = View.GONE
            val menu = navigationView.menu
            val removeAdsItem = menu.findItem(R.id.nav_remove_ads)
            removeAdsItem.isVisible = false
            val nativeAdFrame = findViewById<FrameLayout>(R.id.native_ad_frame)
            nativeAdFrame.visibility = View.GONE
            val admobView = findViewById<FrameLayout>(R.id.admobNativeView)
            admobView.visibility = View.GONE
        } else {
            // The same ad unit is loaded twice, once into each frame, so the two frames are filled
            // independently.
            NativeAdLoader.load(
                this,
                getString(R.string.nativeadmob),
                findViewById<FrameLayout>(R.id.admobNativeView),
                Constants.nativeAdTemplate
            )
            NativeAdLoader.load(
                this,
                getString(R.string.nativeadmob),
                findViewById<FrameLayout>(R.id.native_ad_frame),
                Constants.nativeAdTemplate
            )
        }
        // Starting from a stored 0, one pass saves 1. The next pass saves 2, which the check below
        // resets to 0, so the stored value alternates between 1 and 0.
        var flow = inappPreference.getFlowCount()
        inappPreference.setFlowCount(++flow)

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // ANDROID_ID only chooses which of the two event bundles is logged; the id itself goes
            // into neither bundle.
            val id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if (id != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "MainScreen")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id_not_found")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Main Screen")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hit")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        LiveEarthfirebaseId.subscribeToTopics()
        // The counter wraps back to zero once it reaches two
        if (inappPreference.getFlowCount() == 2) {
            inappPreference.setFlowCount(0)
        }

        // This file is named after the package and is separate from the "earth" file held in
        // earthPreferences.
        appPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE)
        navigationView.setNavigationItemSelectedListener(this)
        navMenu = navigationView.getMenu()
        Log.d("PrefRence", "onCreat Vlaue ")
        // The item's action view must be a SwitchCompat; otherwise the cast throws, and nothing in
        // this method catches it.
        val menuItem = navigationView.menu.findItem(R.id.switch_item)
        notificationSwitch = menuItem.actionView as SwitchCompat
        // A missing key reads as true, so the switch starts checked on first run.
        notificationSwitch!!.isChecked = appPreferences!!.getBoolean("alexdoe", true)
        notificationSwitch!!.setOnCheckedChangeListener { checkBox: CompoundButton?, isNotificationOn: Boolean ->
            val isNotificationOnCurrent =
                appPreferences!!.getBoolean("alexdoe", isNotificationOn)
            // Turning the switch off saves false, retitles the drawer entry and cancels
            // notifications through Sap_Func, with no permission check.
            if (!isNotificationOn) {
                try {
                    Log.d("PrefRence", "notifivation Vlaue if click ")
                    Log.d("PrefRence", "notifivation Vlaue if == 0  set false")
                    val editor = appPreferences!!.edit()
                    editor.putBoolean("alexdoe", false)
                    editor.apply()
                    // The item is picked by position (index 3, the fourth entry), so reordering
                    // the drawer menu changes which entry gets retitled.
                    navMenu!!.getItem(3).setTitle("Notification Disable")
                        .setIcon(R.drawable.notification_off)
                    cancelNotification()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // Turning the switch on saves true only when storage permission is held, then
                    // passes on to updateNotificationSettings, which may open the system settings
                    // instead.
                    if (hasStoragePermissions()) {
                        Log.d("PrefRence", "notifivation Vlaue if == 1 set true ")
                        val editor = appPreferences!!.edit()
                        editor.putBoolean("alexdoe", true)
                        editor.apply()
                        navMenu!!.getItem(3).setTitle("Notification Enable")
                            .setIcon(R.drawable.notification_on)
                        updateNotificationSettings()
                    } else {
                        // Turning the switch on without storage permission saves nothing. This
                        // call only requests the permission (while the system may still ask),
                        // and the switch stays checked.
                        refreshPermissionDependentServices()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Any uncaught exception on any thread ends the process with exit status 2, once the handler in
     * place before onCreate has reported it.
     */
    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        exitProcess(2)
    }

    /**
     * Uses code 100; onRequestPermissionsResult acts on that code alone.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION),
            locationPermissionRequestCode
        )
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen. Its layout parameters are
     * copied from the window after setContentView and applied before show.
     */
    private fun showExitDialog() {
        val exitDialog = Dialog(this, R.style.ExitDialogTheme)
        exitDialog.setContentView(R.layout.dialog_exit)

        var dialogParams = WindowManager.LayoutParams()

        val tapToExitBtn: TextView = exitDialog.findViewById(R.id.tv_tap_to_exit)

        tapToExitBtn.setOnClickListener {
            exitDialog.dismiss()
            // finishAffinity closes this activity and those below it in the same task, not just
            // this screen.
            finishAffinity()
        }
        dialogParams.copyFrom(exitDialog.window!!.attributes)
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogParams.gravity = Gravity.BOTTOM
        exitDialog.window!!.attributes = dialogParams
        exitDialog.setCancelable(true)
        exitDialog.show()
    }

    private var notificationSwitch: SwitchCompat? = null
    /**
     * Compared with requestCode in onActivityResult; a RESULT_OK with this code refreshes the
     * location.
     */
    private val gpsRequestCode = 1

    /**
     * Called for every fix while updates run. Each fix overwrites the shared coordinates and
     * geocodes again, until onDestroy stops the helper.
     */
    override fun onLocationUpdate(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        findLocality(latitude, longitude)

    }

    /**
     * Assigned in setupMainScreen from the package-named file; the switch listener dereferences it
     * with !!, so it must be set before the switch can be toggled.
     */
    private var appPreferences: SharedPreferences? = null
    private var locationPermissionRequestCode = 100

    override fun onBackPressed() {

        // Back first closes the drawer. Otherwise it always shows the exit dialog and
        // never finishes the activity directly.
        if (mainNavigationBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainNavigationBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else
            showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the window is created.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)

        // The handler in place before this one is captured first, so chaining to it still works
        // after the replacement.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            previousHandler?.uncaughtException(thread, e)
            handleUncaughtException(
                thread,
                e
            )
        }

        mainNavigationBinding = MainDrawerBinding.inflate(layoutInflater)
        setContentView(mainNavigationBinding.root)

        earthPreferences = getSharedPreferences("earth", Context.MODE_PRIVATE)
        earthPreferencesEditor = earthPreferences.edit()
        inappPreference = AdHelper()
        inappPreference.init(this)

        // The interstitial is loaded only before the automatic premium dialog has appeared;
        // closing that dialog is where InterstitialAds.showAd is called.
        if (!premiumDialogShown){
            InterstitialAds.loadAd(this, resources.getString(R.string.admobinterstial1))
        }

        setupMainScreen()
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires.
     * Renaming this handler or its siblings breaks any such binding.
     */
    fun AreaCal(view: View) {
        MApplication.openScreen(this, Intent(this, AreaCalActivity::class.java))
    }

    fun Address(view: View) {
        MApplication.openScreen(this, Intent(this, AdressFinderEarthMap::class.java))
    }

    fun LiveEarth(view: View?) {
        MApplication.openScreen(this, Intent(this, LiveEarthMap::class.java))
    }

    fun Weather(view: View?) {
        try {
            // With no city yet, this asks for location permission. A grant leads through
            // fetchLocation to findLocality, which fills city, so a later tap opens the weather
            // screen.
            if (city == "") {
                Toast.makeText(this, "Please wait getting location...", Toast.LENGTH_LONG).show()
                requestLocationPermission()
            } else {
                val intent = Intent(this, WeatherActivity::class.java)
                // The locality name travels under the "city" extra key, which the weather screen
                // reads.
                intent.putExtra("city", city)
                MApplication.openScreen(this, intent)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Opens SpeedometreEarthMap through MApplication.openScreen, like the other tool buttons.
     */
    fun Speedometre(view: View) {
        MApplication.openScreen(this, Intent(this, SpeedometreEarthMap::class.java))
    }

    fun RateUS(v: View?){
        try {
            // Opens the store listing as a web page; the drawer's nav_rate uses the market scheme
            // instead.
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (ex: Exception) {
            ex.message
        }
    }

    fun RemoveAds(v: View) {
        showPremiumDialog()
    }

    /**
     * Builds the same share text as the nav_share drawer item, using this.packageName in the store
     * address.
     */
    fun Share(view: View?) {

        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                this.resources.getString(com.byappsoft.sap.R.string.app_name)
            )
            intent.putExtra(
                Intent.EXTRA_TEXT, "\n" +
                        "Let me recommend you this application" + "\n\n" +
                        "https://play.google.com/store/apps/details?id=" + this.packageName + "\n\n"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.message
        }
    }

    fun cancelNotification() {
        Sap_Func.notiCancel(applicationContext)
    }

    fun hasStoragePermissions(): Boolean {
        // && binds tighter than ||. Below API 23 the result is always true; from API 23 on, both
        // permissions must be granted. For example, write granted and read denied on API 30 gives
        // false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses request code 0, which onRequestPermissionsResult does not act on. A grant takes effect
     * at the next onResume through refreshPermissionDependentServices.
     */
    fun requestStoragePermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 0
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without storage permission. With it, the app's system-level notification state
     * decides between opening the settings screen and calling Sap_Func.notiUpdate.
     */
    fun updateNotificationSettings() {
        if (hasStoragePermissions()) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                // Notifications are disabled. We route the user to the
                // settings where they can turn them back on.
                val intent = Intent()
                // API 26 and above use the framework constants. Older releases get the action
                // string with "app_package" and "app_uid" extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", this.packageName)
                    intent.putExtra("app_uid", this.applicationInfo.uid)
                }
                startActivity(intent)
            } else {
                Sap_Func.notiUpdate(applicationContext)
            }
        }
    }

    /**
     * The crop screen opens only after camera permission is granted. Its result comes back in
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    fun OCR(view: View?) {
        try {
            Permissions.check(this, Manifest.permission.CAMERA, null, object : PermissionHandler() {
                    override fun onGranted() {
                        CropImage.activity()
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this@MainNavigationActivity)
                    }
                }
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    fun OpenCurrency(view: View) {
        MApplication.openScreen(this, Intent(this, CurrencyActivity::class.java))
    }

    fun Compass(view: View) {
        MApplication.openScreen(this, Intent(this, CompassEarthMap::class.java))
    }

    fun Population(view: View) {
        MApplication.openScreen(this, Intent(this, PopulationActivity::class.java))
    }

    /**
     * Toggles the drawer using Gravity.LEFT, while onBackPressed checks GravityCompat.START; the
     * two agree only in left-to-right layouts.
     */
    fun Drawer(view: View?) {
        if (!mainNavigationBinding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mainNavigationBinding.drawerLayout.openDrawer(Gravity.LEFT)
        } else {
            mainNavigationBinding.drawerLayout.closeDrawer(Gravity.LEFT)
        }
    }

    fun WorldTour(view: View?) {
        MApplication.openScreen(this, Intent(this, NewWorldTourActivity::class.java))
    }

    fun TravelGuide(view: View?) {
        MApplication.openScreen(this, Intent(this, WorldTourActivity::class.java))
    }

    fun Privacy(view: View?) {
        // Starts the screen directly instead of going through MApplication.openScreen like the
        // other buttons.
        startActivity(Intent(this@MainNavigationActivity, PrivacyPolicy::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_navigation, menu)
        Log.d("NavigationDraw", "   onCrate")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // action_menu is consumed without doing anything; every other item goes to the default
        // handling.
        return if (id == R.id.action_menu) {
            true
        } else super.onOptionsItemSelected(item)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.d("NavigationDraw", "All   " + item.itemId)
        // Items not listed fall through with no action, but the method still returns true, which
        // marks any tapped item as selected.
        when (item.itemId) {
            R.id.nav_share -> {
                Log.d("NavigationDraw", "   " + item.itemId)
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        this.resources.getString(com.byappsoft.sap.R.string.app_name)
                    )
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT, "\n" +
                                "Let me recommend you this application" + "\n\n" +
                                "https://play.google.com/store/apps/details?id=" + this.packageName + "\n\n"
                    )
                    this.startActivity(Intent.createChooser(sharingIntent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.nav_rate -> {
                try {
                    // Without an app that handles the market scheme, startActivity throws
                    // ActivityNotFoundException, which the catch logs.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + applicationContext.packageName)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.nav_remove_ads -> showPremiumDialog()
            R.id.privacy_policy -> {
                Log.d("NavigationDraw", "   " + item.itemId)
                startActivity(Intent(this@MainNavigationActivity, PrivacyPolicy::class.java))
            }
        }
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled here; the storage request with code 0 is ignored.
        if (requestCode == locationPermissionRequestCode) {
            // A denial, or an empty result from an interrupted request, asks for location
            // permission again straight away only while the system may still show its dialog, so
            // a denial that the user made final is not asked over and over.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) requestLocationPermission()
        }
    }


    /**
     * Each call builds a new dialog and binding. The two price observers are tied to the
     * activity's lifecycle, so they stop when it is destroyed, and a null price is skipped,
     * leaving the layout's text in place.
     */
    private fun showPremiumDialog() {
        val premiumDailog = Dialog(this)
        dialogPremiumBinding = DialogPremiumBinding.inflate(layoutInflater)
        premiumDailog.setContentView(dialogPremiumBinding.root)

        AdsFreeBilling.instance?.monthlyPrice?.observe(this) {
            it?.let {
                Log.i("price", "onCreateView: $it")
                dialogPremiumBinding.txtPriceMonthly.text = it
            }
        }

        AdsFreeBilling.instance?.yearlyPrice?.observe(this) {
            it?.let {
                Log.i("price", "onCreateView: $it")
                dialogPremiumBinding.txtPriceYearly.text = it
            }
        }

        // The close button stays hidden for the first 3000 ms, so the dialog cannot be closed with
        // it before then.
        dialogPremiumBinding.closeButton.visibility = View.GONE
        Handler(mainLooper).postDelayed({
            dialogPremiumBinding.closeButton.visibility = View.VISIBLE
        }, 3000)

        dialogPremiumBinding.closeButton.setOnClickListener {
            Log.d("btnClose","btnCloseClicked")
            InterstitialAds.showAd(this)
            premiumDailog.dismiss()
        }

        // Index of the highlighted plan: 0 selects plan 1 (the monthly subscription), 1 selects
        // plan 2 (the one-time ad-free purchase), and 2 selects plan 3 (the yearly subscription).
        // It defaults to 0, which matches plan 1's blue background set below.
        var planSelection = 0

        dialogPremiumBinding.premiumPlan1.background = resources.getDrawable(R.drawable.ic_blue_premium_btn)
        dialogPremiumBinding.premiumPlan1.setOnClickListener {

            planSelection = 0
            dialogPremiumBinding.premiumPlan1.background = resources.getDrawable(R.drawable.ic_blue_premium_btn)
            dialogPremiumBinding.premiumPlan2.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
            dialogPremiumBinding.premiumPlan3.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
        }
        dialogPremiumBinding.premiumPlan2.setOnClickListener {
            planSelection = 1
            dialogPremiumBinding.premiumPlan1.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
            dialogPremiumBinding.premiumPlan2.background = resources.getDrawable(R.drawable.ic_blue_premium_btn)
            dialogPremiumBinding.premiumPlan3.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
        }
        dialogPremiumBinding.premiumPlan3.setOnClickListener {
            planSelection = 2
            dialogPremiumBinding.premiumPlan1.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
            dialogPremiumBinding.premiumPlan2.background = resources.getDrawable(R.drawable.ic_grey_premium_btn)
            dialogPremiumBinding.premiumPlan3.background = resources.getDrawable(R.drawable.ic_blue_premium_btn)
        }

        // A new AdsFreeBilling is created for each purchase, and the dialog is dismissed right
        // after the flow starts, whatever the purchase outcome.
        dialogPremiumBinding.startPremiumButton.setOnClickListener {
            when (planSelection) {
                0 -> {
                    AdsFreeBilling(this).purchaseSubscription(
                        this, AdsFreeBilling.adsFreeMonthlySku
                    )
                }
                1 -> {
                    AdsFreeBilling(this).purchaseAdsFree(this)
                }
                2 -> {
                    AdsFreeBilling(this).purchaseSubscription(
                        this, AdsFreeBilling.adsFreeYearlySku
                    )
                }
            }

            premiumDailog.dismiss()
        }
        // Returning true consumes every key, so the back key never cancels this dialog even though
        // it is cancelable.
        premiumDailog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                Log.i("TAG", "onKey: back key pressed")


            }
            true
        }


        var layoutParams = WindowManager.LayoutParams();

        // A transparent window background with full width and height lets the layout's own
        // background fill the screen.
        premiumDailog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        layoutParams.copyFrom(premiumDailog!!.window!!.attributes);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        premiumDailog!!.window!!.attributes = layoutParams;
        premiumDailog!!.setCancelable(true);
        premiumDailog!!.show();

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates only if fetchLocation created a helper; otherwise the lateinit field was
        // never assigned.
        if (::locationClass.isInitialized) locationClass.stopLocationUpdates()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. While storage permission is missing, a resume requests it again
        // only if the system may still ask. Once granted, the SAP setup calls repeat on each resume.
        refreshPermissionDependentServices()
    }

    /**
     * gpsRequestCode results either refresh the location or show a toast. Crop results pass the
     * image URI as a string under "imageUri" to OcrActivity, and an error code only shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == gpsRequestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    fetchLocation()
                }
                RESULT_CANCELED -> {
                    // The user was asked to change settings, but chose not to
                    Toast.makeText(this, "Gps not enabled", Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result: CropImage.ActivityResult? = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val imageUri = result!!.uri
                val intent = Intent(this, OcrActivity::class.java)
                intent.putExtra("imageUri", imageUri.toString())
                startActivity(intent)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result!!.error
                Toast.makeText(this, "Crop failed. Try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * With storage permission, these SAP calls run each time the method is called: on every resume
     * and whenever the switch is turned on with permission granted.
     */
    fun refreshPermissionDependentServices() {
        if (hasStoragePermissions()) {
            Sap_Func.setNotiBarLockScreen(this, false)
            Sap_Func.initkeypreference(this)
            Sap_act_main_launcher.callDauApi(this, 0)
            Sap_act_main.initSapStartapp(
                this,
                "YOUR_SAP_PARTNER_ID",
                Sap_Func.isNotiBarState(this),
                true
            )
        } else {
            // Asks again only while the system may still show its dialog: a denial that the user
            // made final, or a permission the system no longer grants, is not asked on every resume.
            if (!hasStoragePermissions() && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestStoragePermissions()
            }
        }
    }
}
