/*
 * Destination for outgoing events; implementations forward, wait on, or drop them.
 */
package events;

import android.os.Bundle;

public interface EventLogger {
  void logEvent(String name, Bundle params);
}
