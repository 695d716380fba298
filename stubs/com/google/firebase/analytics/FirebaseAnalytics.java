// Stands in for Firebase Analytics, which needs the app's Firebase project configuration (not in the
// source) and Google's servers. It keeps the events it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private final List<Map.Entry<String, Bundle>> events =
      Collections.synchronizedList(new ArrayList<>());

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void logEvent(String name, Bundle params) {
    events.add(new AbstractMap.SimpleImmutableEntry<>(name, params));
  }

  /** For tests: the events logged so far (name, params), oldest first; the live list. */
  public List<Map.Entry<String, Bundle>> getLoggedEvents() {
    return events;
  }

  public static class Param {
    public static final String CONTENT_TYPE = "content_type";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
  }

  public static class Event {
    public static final String SELECT_CONTENT = "select_content";
  }
}
