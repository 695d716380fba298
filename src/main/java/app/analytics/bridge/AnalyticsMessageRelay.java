/*
 * Receives raw connector messages, pulls out the event name and parameter bundle, and passes the
 * event to one of two receivers chosen by the origin value stored in the parameters. The bridge
 * installs the receivers through the setters after registering the relay. A message that arrives
 * while its receiver is still unset is dropped.
 */
package app.analytics.bridge;

import analytics.AnalyticsConnector;

import android.os.Bundle;

import logging.FirebaseAppLogger;

import events.AnalyticsEventReceiver;

import java.util.Locale;

class AnalyticsMessageRelay implements AnalyticsConnector.AnalyticsConnectorListener {

  private AnalyticsEventReceiver crashlyticsReceiver;
  private AnalyticsEventReceiver defaultReceiver;

  
  private static void deliver(AnalyticsEventReceiver receiver,
      String eventName,
      Bundle params) {

    // An unset receiver drops the event instead of throwing.
    if (receiver == null) {
      return;
    }

    receiver.handleEvent(eventName, params);
  }

  // Events whose origin is "clx" go to the Crashlytics receiver, all others to the default one.
  private void dispatchByOrigin(String eventName, Bundle params) {

    // For example, an origin of "clx" selects the Crashlytics receiver; null, "crash" or any other
    // value selects the default one.
    String origin = params.getString("_o");
    AnalyticsEventReceiver receiver;

    if ("clx".equals(origin)) {
      receiver = crashlyticsReceiver;
    } else {
      receiver = defaultReceiver;
    }

    deliver(receiver, eventName, params);
  }

  @Override
  public void onMessageReceived(int messageType, Bundle payload) {

    FirebaseAppLogger.getLogger().debug(
        String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            messageType,
            payload)
    );

    // A payload without a name is ignored.
    if (payload == null) {
      return;
    }

    String eventName = payload.getString("name");
    if (eventName == null) {
      return;
    }

    Bundle params = payload.getBundle("params");
    // A missing bundle becomes an empty one, so dispatchByOrigin can read it without a null check;
    // its origin is then null, and the event goes to the default receiver.
    if (params == null) {
      params = new Bundle();
    }

    dispatchByOrigin(eventName, params);
  }

  
  public void setDefaultReceiver(AnalyticsEventReceiver defaultReceiver) {
    this.defaultReceiver = defaultReceiver;
  }

  
  public void setCrashlyticsReceiver(AnalyticsEventReceiver crashlyticsReceiver) {
    this.crashlyticsReceiver = crashlyticsReceiver;
  }
}
