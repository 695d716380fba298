/*
 * Activity that builds its layout in code rather than from XML: one padded TextView holding the
 * policy string, wrapped in a ScrollView so long text can scroll.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

/** Shows the privacy policy text. */
class PrivacyPolicy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.privacy_policy_title)
        val text = TextView(this)
        text.setText(R.string.privacy_policy_text)
        // setPadding takes raw pixels, so the margin looks smaller on denser screens.
        text.setPadding(40, 40, 40, 40)
        // A ScrollView accepts only one direct child, which is why the single TextView goes inside
        // it.
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
