/*
 * Receives each analytics event reported back, by name and parameters.
 */
package events;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
  void handleEvent(String name, Bundle params);
}
