// Stands in for Firebase Cloud Messaging, which needs the app's Firebase project configuration (not in
// the source) and Google's servers. It keeps the topics subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<Void> subscribeToTopic(String topic) {
    topics.add(topic);
    return Tasks.forResult(null);
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    topics.remove(topic);
    return Tasks.forResult(null);
  }

  /** For tests: the topics subscribed to now; the live set. */
  public Set<String> getSubscribedTopics() {
    return topics;
  }
}
