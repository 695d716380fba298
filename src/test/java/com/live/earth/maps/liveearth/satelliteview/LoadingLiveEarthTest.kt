/*
 * Checks the start screen's privacy dialog. Tapping its text opens the policy, cancel finishes the
 * screen without storing consent, and agree opens the hub. Agreement is remembered in the "earth"
 * preferences, so a later launch goes straight on.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingLiveEarthTest {
    private fun launch() = Robolectric.buildActivity(LoadingLiveEarth::class.java).setup().get()
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test fun policyShownCancelStoresNothing() {
        val activity = launch()
        tap(R.id.main_text)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicy::class.java.name, intent.component!!.className)
        val policy = Robolectric.buildActivity(PrivacyPolicy::class.java, intent).setup().get()
        // The policy's content view holds a scrolling container whose first child is the policy
        // text.
        val scroll = policy.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertTrue((scroll.getChildAt(0) as TextView).text.contains("location"))
        tap(R.id.btn_cancel)
        assertTrue(activity.isFinishing)
        // With no isAccepted key stored, the next launch shows the dialog again.
        assertFalse(activity.getSharedPreferences("earth", 0).contains("isAccepted"))
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun agreeOpensHubAndIsRemembered() {
        val activity = launch()
        tap(R.id.btn_agree)
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second launch in the same test sees the stored consent, forwards to the hub and
        // finishes itself.
        val again = launch()
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
