package events;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.FirebaseAppLogger;

/**
 * Passes one event at a time to the delegate and waits, up to the timeout, until analytics reports
 * that event back through handleEvent, so an event logged just before the process ends is not lost.
 */
public class EventBatcher implements EventLogger, AnalyticsEventReceiver {
  private final EventLogger delegate;
  private final int timeout;
  private final TimeUnit unit;
  private volatile String awaitedName;
  private volatile CountDownLatch reported;

  public EventBatcher(EventLogger delegate, int timeout, TimeUnit unit) {
    this.delegate = delegate;
    this.timeout = timeout;
    this.unit = unit;
  }

  @Override
  public synchronized void logEvent(String name, Bundle params) {
    CountDownLatch latch = new CountDownLatch(1);
    awaitedName = name;
    reported = latch;
    delegate.logEvent(name, params);
    try {
      if (!latch.await(timeout, unit)) {
        FirebaseAppLogger.getLogger().warn("Timed out waiting for analytics to report event " + name + ".");
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } finally {
      reported = null;
    }
  }

  @Override
  public void handleEvent(String name, Bundle params) {
    CountDownLatch latch = reported;
    if (latch != null && name.equals(awaitedName)) {
      latch.countDown();
    }
  }
}
