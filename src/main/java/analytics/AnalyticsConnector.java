package analytics;

import android.os.Bundle;

/**
 * The app's link to the analytics service: events are logged through it, and a listener registered
 * for an origin is told of the events the service reports back.
 */
public interface AnalyticsConnector {
  void logEvent(String origin, String name, Bundle params);

  /** Returns null when the origin already has a listener. */
  ListenerRegistration registerListener(String origin, AnalyticsConnectorListener listener);

  interface ListenerRegistration {}

  interface AnalyticsConnectorListener {
    void onMessageReceived(int messageType, Bundle payload);
  }
}
