/*
 * Gates entry to the app on a privacy-consent flag kept by AdHelper. With consent stored, it
 * forwards straight to MainNavigationActivity. Otherwise it shows a non-cancelable dialog: Agree
 * stores consent and forwards, and Cancel closes the screen. AdHelper.init must run before
 * isAccepted is read.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.helper.AdHelper
import app.ui.binding.DialogAcceptPrivacyBinding
import app.ui.binding.LoadingBinding

class LoadingLiveEarth : androidx.appcompat.app.AppCompatActivity() {

    lateinit var loadingBinding: LoadingBinding
    lateinit var dialogAcceptPrivacyBinding: DialogAcceptPrivacyBinding
    private val preferenceHelper = AdHelper()
    private var prefs : SharedPreferences? = null
    private var prefEditor : SharedPreferences.Editor? = null

    /**
     * Silences lint about edit() being obtained without commit or apply; prefEditor is only
     * assigned in this class.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        loadingBinding = LoadingBinding.inflate(layoutInflater)
        setContentView(loadingBinding.root)

        preferenceHelper.init(this)


        prefs= getSharedPreferences("earth",
            MODE_PRIVATE)
        prefEditor=prefs!!.edit()

        // isAccepted is force-unwrapped, so a null value throws here instead of showing the
        // dialog.
        if (!preferenceHelper.isAccepted!!) showPrivacyDialog()
        else {
             startActivity(Intent(this@LoadingLiveEarth, MainNavigationActivity::class.java))
             // finish removes this screen from the back stack, so pressing back on the main screen
             // does not return here.
             finish()
        }
    }

    private fun showPrivacyDialog() {

        val dialog = Dialog(this)

        dialogAcceptPrivacyBinding = DialogAcceptPrivacyBinding.inflate(layoutInflater)
        dialog.setContentView(dialogAcceptPrivacyBinding.root)

        dialogAcceptPrivacyBinding.mainText.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicy::class.java))
        }

        // Cancel stores nothing, so the dialog appears again on the next launch.
        dialogAcceptPrivacyBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialogAcceptPrivacyBinding.btnAgree.setOnClickListener {

            preferenceHelper.isAccepted = true
            val intent = Intent(
                this,
                MainNavigationActivity::class.java
            )
            startActivity(intent)
            // The dialog is dismissed before finish so its window is not left attached to a
            // finishing activity.
            dialog.dismiss()
            finish()
        }

        val layoutParams = WindowManager.LayoutParams()

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copying the current attributes first keeps every other window setting; only width and
        // height are then overridden, to full width and content height.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.window!!.attributes = layoutParams
        // Back presses and outside taps cannot close the dialog, so only Agree or Cancel does. The
        // policy link opens PrivacyPolicy on top and leaves the dialog in place.
        dialog.setCancelable(false)

        dialog.show()
    }
}
