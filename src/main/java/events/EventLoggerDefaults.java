package events;

import android.os.Bundle;

import logging.FirebaseAppLogger;

/**
 * The logger in use while analytics is not available: events are dropped.
 */
public class EventLoggerDefaults implements EventLogger {
  @Override
  public void logEvent(String name, Bundle params) {
    FirebaseAppLogger.getLogger().debug("Skipping event " + name + ": analytics is not available.");
  }
}
