/*
 * Sends data messages straight to LiveEarthMessagingService.onMessageReceived and reads the posted
 * notifications from the shadow NotificationManager. A complete message must post one notification
 * that uses the custom layout and opens app_url. Its icon must appear only after the notification
 * is posted. No notification may be posted when a key is missing, when the premium flag and
 * adsEnabled are on, or when the promoted package is installed.
 */
package com.live.gps.services

import android.app.NotificationManager
import android.content.pm.*
import android.os.Bundle
import android.widget.ImageView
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class LiveEarthMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://play.google.com/store/apps/details?id=com.example.other"
    /**
     * A real 8×8 PNG is written to the cache, so the path sent as "icon" points to a decodable
     * image.
     */
    private val icon = File(app.cacheDir, "icon.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }

    @After fun unpaid() { AdsFreeBilling.adsEnabled = false }

    /**
     * Each call builds a fresh service and omits the named keys. The result lists every
     * notification posted so far, so an empty check also covers earlier calls in the same test.
     */
    private fun receive(vararg missing: String): List<android.app.Notification> {
        val data = Bundle()
        mapOf("icon" to icon.path, "title" to "Title", "short_desc" to "Short", "feature" to "f.png", "app_url" to url)
            .forEach { (key, value) -> if (key !in missing) data.putString(key, value) }
        Robolectric.buildService(LiveEarthMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        ShadowLooper.idleMainLooper()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test fun postsCustomNotificationOpeningTheAppUrlAndLoadsItsIcon() {
        val notification = receive().single()
        assertEquals(R.layout.custom_notification_layout, notification.contentView.layoutId)
        assertEquals(url, shadowOf(notification.contentIntent).savedIntent.dataString)
        // Each call inflates the RemoteViews again, so it reflects any bitmap set on them since
        // the last check.
        val shown = { notification.contentView.apply(app, null).findViewById<ImageView>(R.id.iv_icon).drawable != null }
        // The notification must be posted before its icon has loaded.
        assertFalse(shown())
        // The loop polls up to 501 times with 10 ms sleeps, idling the main looper each time so
        // the loader's update can land.
        for (i in 0..500) { ShadowLooper.idleMainLooper(); if (shown()) return; Thread.sleep(10) }
        fail("icon not loaded")
    }

    @Test fun nothingPostedWithKeyMissingForPremiumOrWhenInstalled() {
        assertTrue(receive("feature").isEmpty())
        SharedPrefs().setBoolean(app, "premium", true)
        // AdsFreeBilling is built after the premium flag is stored; adsEnabled is then cleared so
        // the install case is tested without premium.
        AdsFreeBilling(app)
        assertTrue(receive().isEmpty())
        AdsFreeBilling.adsEnabled = false
        // The installed package name matches the id in app_url, so the promoted app counts as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        })
        assertTrue(receive().isEmpty())
    }
}
