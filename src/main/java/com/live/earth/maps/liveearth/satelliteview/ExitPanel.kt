/*
 * Exit confirmation screen. "No" and the back button both restart MainNavigationActivity and close
 * this screen. "Yes" closes this activity along with those below it in the task that share its
 * affinity. A native ad loads only when adHelper.getAdUnit() returns an empty string, which is
 * checked after adHelper.init.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import app.ads.NativeAdLoader

import app.country.Constants

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

import app.helper.AdHelper

class ExitPanel : AppCompatActivity(), View.OnClickListener {
    lateinit var no_btn: Button
    lateinit var yes_btn: Button
    lateinit var preferences: SharedPreferences
    private val adHelper = AdHelper()

    private fun setClickListeners() {
        no_btn.setOnClickListener(this)
        yes_btn.setOnClickListener(this)
    }

    private fun bindViews() {
        no_btn = findViewById(R.id.no_btn)
        yes_btn = findViewById(R.id.yes_btn)
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainNavigationActivity::class.java))
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.no_btn -> {
                startActivity(Intent(this, MainNavigationActivity::class.java))
                finish()
            }

            R.id.yes_btn -> {
                // finishAffinity ends this activity and the activities beneath it in the same task
                // with the same affinity.
                finishAffinity()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit_panel)
        adHelper.init(this)
        preferences = getSharedPreferences("earth", MODE_PRIVATE)
        // The buttons are lateinit, so bindViews must run before setClickListeners.
        bindViews()
        setClickListeners()
        if (adHelper.getAdUnit().equals("")) {
            NativeAdLoader.load(
                this,
                this.getString(R.string.nativeadmob),
                findViewById(R.id.admobNativeView),
                Constants.nativeAdTemplate
            )
        }
    }
}
