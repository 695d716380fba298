/*
 * Subscribes the device to the liveearthmap topic and removes it from liveearthmap_debug whenever
 * Firebase issues a new token.
 */
package com.live.gps.services

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService

open class LiveEarthfirebaseId : FirebaseMessagingService() {

    companion object {
        /**
         * Returns true only when an instance id exists and is non-empty; the topic calls are
         * asynchronous, so true does not confirm they succeeded, and any exception is logged and
         * gives false.
         */
        fun subscribeToTopics(): Boolean {
            try {
                if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().id != null && FirebaseInstanceId.getInstance().id.isNotEmpty()) {
                    FirebaseMessaging.getInstance().subscribeToTopic("liveearthmap")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("liveearthmap_debug")
                    return true
                }
            } catch (e: java.lang.Exception) {
                Log.e("FirebaseMessaging", e.toString())
            }
            return false
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        subscribeToTopics()
    }
}
