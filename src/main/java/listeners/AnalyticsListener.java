/*
 * Callback for one analytics event, given its name and parameter bundle.
 */
package listeners;

import android.os.Bundle;

public interface AnalyticsListener {
  void onEvent(String name, Bundle params);
}
