/*
 * Starts with placeholder listener and event-logger implementations and replaces them with live
 * ones once the Deferred AnalyticsConnector becomes available. The constructor subscribes at once,
 * so creating the bridge and the connector arriving can happen in either order. Callers get
 * lambdas from createListenerRegistrar and createEventLogger that always go through the current
 * fields, never through fixed objects. onAnalyticsAvailable registers an AnalyticsMessageRelay
 * with the connector. If the connector accepts it, the method replays the remembered listeners
 * onto a ListenerBroadcaster and swaps both fields under the object lock. If neither origin is
 * accepted, the placeholders stay in use.
 */
package app.analytics.bridge;

import android.os.Bundle;

import analytics.AnalyticsConnector;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import logging.FirebaseAppLogger;

import events.ConnectorEventAdapter;
import events.EventBatcher;
import events.EventLogger;
import events.EventLoggerDefaults;
import events.ListenerBroadcaster;

import listeners.AnalyticsListener;
import listeners.ListenerRegistry;
import listeners.PendingListenerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsBridge {

  /**
   * Connector source; its whenAvailable callback drives the one-time switch from the initial
   * collaborators to the live ones.
   */
  private final Deferred<AnalyticsConnector> analyticsProvider;
  /**
   * Holds listeners added while the registrar is still a PendingListenerRegistry, so they can be
   * replayed onto the broadcaster; read and written only under the lock on this.
   */
  private final List<AnalyticsListener> pendingListeners;

  private volatile ListenerRegistry listenerRegistrar;
  /**
   * forwardEvent reads this without the lock, so volatile makes the switch to the batcher visible
   * to logging threads.
   */
  private volatile EventLogger eventLogger;

  public AnalyticsBridge(Deferred<AnalyticsConnector> provider) {
    this(provider, new PendingListenerRegistry(),
        new EventLoggerDefaults());
  }

  
  public AnalyticsBridge(
      Deferred<AnalyticsConnector> analyticsProvider,
      ListenerRegistry initialListenerRegistrar,
      EventLogger initialEventLogger) {
    this.analyticsProvider = analyticsProvider;
    this.listenerRegistrar = initialListenerRegistrar;
    this.pendingListeners = new ArrayList<>();
    this.eventLogger = initialEventLogger;
    // Subscribing last means every field above is set before any availability callback can read
    // it.
    subscribeWhenAvailable();
  }

  
  private void subscribeWhenAvailable() {
    analyticsProvider.whenAvailable(this::onAnalyticsAvailable);
  }

  
  private void forwardEvent(String eventName, Bundle params) {
    eventLogger.logEvent(eventName, params);
  }

  // Listeners added before the connector is available are remembered so they can be moved over.
  private void addListener(AnalyticsListener listener) {
    // The lock makes the pending check, the record and the register one step relative to the swap
    // in onAnalyticsAvailable, so a listener is either replayed later or registered on the
    // broadcaster, not lost in between.
    synchronized (this) {
      if (listenerRegistrar instanceof PendingListenerRegistry) {
        pendingListeners.add(listener);
      }
      // The listener also goes to the current registrar, so a placeholder registry sees it as well
      // as the replay list.
      listenerRegistrar.register(listener);
    }
  }

  private void onAnalyticsAvailable(Provider<AnalyticsConnector> value) {
    FirebaseAppLogger.getLogger().info("AnalyticsConnector now available.");
    AnalyticsConnector connector = value.get();

    ConnectorEventAdapter eventForwarder = new ConnectorEventAdapter(connector);
    AnalyticsMessageRelay messageRelay = new AnalyticsMessageRelay();

    // A null registration means the connector refused both origins; returning here leaves the
    // initial registrar and logger in place for good.
    if (registerCrashlyticsListener(connector, messageRelay) == null) {
      FirebaseAppLogger.getLogger()
          .warn("Could not register Firebase Analytics listener; a listener is already registered.");
      return;
    }

    FirebaseAppLogger.getLogger().info(
        "Registered Firebase Analytics listener.");

    ListenerBroadcaster receiverProxy = new ListenerBroadcaster();
    // New events are routed through this batcher, built with a 500 ms timeout.
    EventBatcher eventBatcher = new EventBatcher(
        eventForwarder, 500, TimeUnit.MILLISECONDS);

    // Replay and swap share the lock with addListener; a listener added during the replay waits,
    // then sees the broadcaster and registers there directly.
    synchronized (this) {
      for (AnalyticsListener listener : pendingListeners) {
        receiverProxy.register(listener);
      }

      messageRelay.setDefaultReceiver(receiverProxy);
      messageRelay.setCrashlyticsReceiver(eventBatcher);

      // The fields are replaced only after the relay has both receivers, so later listeners go
      // straight to the broadcaster and later events to the batcher.
      this.listenerRegistrar = receiverProxy;
      this.eventLogger = eventBatcher;
    }
  }

  // Tries the "clx" origin first and falls back to the older "crash" origin.
  private static AnalyticsConnector.ListenerRegistration registerCrashlyticsListener(
      AnalyticsConnector connector, AnalyticsMessageRelay messageRelay) {

    // A null result from registerListener is treated as refusal, and the second origin is then
    // tried with the same relay.
    AnalyticsConnector.ListenerRegistration registration =
        connector.registerListener("clx", messageRelay);

    if (registration == null) {
      FirebaseAppLogger.getLogger().info(
          "Could not register AnalyticsConnectorListener with Crashlytics origin.");

      registration =
          connector.registerListener("crash", messageRelay);

      if (registration != null) {
        FirebaseAppLogger.getLogger()
            .warn("A new version of the Google Analytics for Firebase SDK is now available. "
                + "For improved performance and compatibility with Crashlytics, "
                + "please update to the latest version.");
      }
    }

    // Null only when both origins were refused; the caller uses that to skip the swap.
    return registration;
  }

  public EventLogger createEventLogger() {
    // Bound to this bridge rather than to the current logger, so a logger handed out early keeps
    // working after the swap.
    return this::forwardEvent;
  }

  public ListenerRegistry createListenerRegistrar() {
    // Like createEventLogger, this resolves the registrar on each call, so early holders reach the
    // broadcaster after the swap.
    return this::addListener;
  }
}
