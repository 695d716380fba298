/*
 * Robolectric test of AnalyticsBridge. Before a connector exists, events go to the initial logger
 * and listeners wait in a pending registry. Once the deferred handler supplies a connector, events
 * are logged through it under origin clx, and every listener hears the connector's reports,
 * whether it registered early or late.
 */
package app.analytics.bridge

import analytics.AnalyticsConnector
import analytics.AnalyticsConnector.AnalyticsConnectorListener
import android.os.Bundle
import com.google.firebase.inject.Deferred.DeferredHandler
import listeners.PendingListenerRegistry
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsBridgeTest {
    // Takes a "clx" listener and reports each logged event back to it.
    class Connector : AnalyticsConnector {
        val logged = mutableListOf<String>()
        lateinit var listener: AnalyticsConnectorListener
        /**
         * The report is sent from inside logEvent, so it arrives before logEvent returns.
         */
        override fun logEvent(origin: String, name: String, params: Bundle) { logged += "$origin:$name"; report(origin, name) }
        /**
         * Only the clx origin gets a registration and a stored listener; any other origin gets
         * null.
         */
        override fun registerListener(origin: String, l: AnalyticsConnectorListener) =
            if (origin == "clx") object : AnalyticsConnector.ListenerRegistration {}.also { listener = l } else null
        /**
         * Builds a message bundle holding the event name, and a params bundle that carries the
         * origin under _o.
         */
        fun report(origin: String, name: String) = listener.onMessageReceived(1,
            Bundle().apply { putString("name", name); putBundle("params", Bundle().apply { putString("_o", origin) }) })
    }

    @Test fun eventsAndListenersMoveToTheConnector() {
        // Captures the handler the bridge registers, so the test decides when the connector
        // arrives.
        var handler: DeferredHandler<AnalyticsConnector>? = null
        val initial = mutableListOf<String>()
        val heard = mutableListOf<String>()
        // Until a connector arrives, events land in this lambda and are recorded in initial.
        val bridge = AnalyticsBridge({ handler = it }, PendingListenerRegistry(), { name, _ -> initial += name })
        val logger = bridge.createEventLogger()
        bridge.createListenerRegistrar().register { name, _ -> heard += "before:$name" }
        logger.logEvent("early", Bundle())
        // Only the early event reached the initial logger, because no connector exists yet.
        assertEquals(listOf("early"), initial)

        val connector = Connector()
        // Supplies the connector; from here on, the logger created earlier routes its events
        // through it.
        handler!!.handle { connector }
        bridge.createListenerRegistrar().register { name, _ -> heard += "after:$name" }
        logger.logEvent("_ae", Bundle())
        // The "clx" report reached the waiting logger, so it did not wait out its 500 ms.
        assertFalse(ShadowLog.getLogsForTag("FirebaseApp").any { "Timed out" in it.msg })
        // Only the new event is logged, under clx; early is not replayed.
        assertEquals(listOf("clx:_ae"), connector.logged)
        // A report from another origin still reaches both listeners, including the one registered
        // before the connector.
        connector.report("app", "screen_view")
        assertEquals(listOf("before:screen_view", "after:screen_view"), heard)
    }
}
