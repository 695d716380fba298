package events;

import android.os.Bundle;

import analytics.AnalyticsConnector;

/**
 * Logs events through the analytics connector under the "clx" origin.
 */
public class ConnectorEventAdapter implements EventLogger {
  private final AnalyticsConnector connector;

  public ConnectorEventAdapter(AnalyticsConnector connector) {
    this.connector = connector;
  }

  @Override
  public void logEvent(String name, Bundle params) {
    connector.logEvent("clx", name, params);
  }
}
