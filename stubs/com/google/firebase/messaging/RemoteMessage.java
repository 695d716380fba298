// Stands in for Firebase Cloud Messaging's message, which needs the app's Firebase project
// configuration (not in the source) and Google's servers. Built from the payload Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The payload's string entries. */
  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String) {
        data.put(key, (String) value);
      }
    }
    return data;
  }
}
