/*
 * Checks that a new token leaves exactly the "liveearthmap" topic subscribed.
 */
package com.live.gps.services

import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveEarthfirebaseIdTest {
    @Test fun newTokenSubscribesTheAppTopic() {
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        // The set comes from a shared instance, so it is cleared and seeded with
        // "liveearthmap_debug", which must be gone afterwards.
        topics.clear()
        topics.add("liveearthmap_debug")
        Robolectric.buildService(LiveEarthfirebaseId::class.java).create().get().onNewToken("token")
        assertEquals(setOf("liveearthmap"), topics.toSet())
    }
}
