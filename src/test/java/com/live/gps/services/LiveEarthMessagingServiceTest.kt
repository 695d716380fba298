package com.live.gps.services

import android.app.NotificationManager
import android.content.pm.*
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.live.earth.maps.liveearth.satelliteview.ads.AdsFreeBilling
import com.live.gps.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.SharedPrefs

@RunWith(RobolectricTestRunner::class)
class LiveEarthMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://play.google.com/store/apps/details?id=com.example.other"

    @After fun unpaid() { AdsFreeBilling.adsEnabled = false }

    private fun receive(vararg missing: String): List<android.app.Notification> {
        val data = Bundle()
        mapOf("icon" to "i.png", "title" to "Title", "short_desc" to "Short", "feature" to "f.png", "app_url" to url)
            .forEach { (key, value) -> if (key !in missing) data.putString(key, value) }
        Robolectric.buildService(LiveEarthMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        ShadowLooper.idleMainLooper()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test fun postsCustomNotificationOpeningTheAppUrl() {
        val notification = receive().single()
        assertEquals(R.layout.custom_notification_layout, notification.contentView.layoutId)
        assertEquals(url, shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test fun nothingPostedWithKeyMissingForPremiumOrWhenInstalled() {
        assertTrue(receive("feature").isEmpty())
        SharedPrefs().setBoolean(app, "premium", true)
        AdsFreeBilling(app)
        assertTrue(receive().isEmpty())
        AdsFreeBilling.adsEnabled = false
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        })
        assertTrue(receive().isEmpty())
    }
}
