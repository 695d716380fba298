/*
 * Fans each received event out to the listeners, in registration order.
 */
package events;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.AnalyticsListener;
import listeners.ListenerRegistry;

/**
 * Hands each analytics event it receives to every registered listener.
 */
public class ListenerBroadcaster implements ListenerRegistry, AnalyticsEventReceiver {
  /**
   * Copy-on-write list: handleEvent iterates a snapshot, so registering during delivery neither
   * throws nor reaches the event in flight.
   */
  private final List<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void register(AnalyticsListener listener) {
    listeners.add(listener);
  }

  @Override
  public void handleEvent(String name, Bundle params) {
    for (AnalyticsListener listener : listeners) {
      // An exception from one listener stops delivery to the listeners after it.
      listener.onEvent(name, params);
    }
  }
}
