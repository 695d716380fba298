// Stands in for Firebase Instance ID, which needs the app's Firebase project configuration (not in
// the source) and Google's servers. The id is made once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final String id = UUID.randomUUID().toString();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getId() {
    return id;
  }
}
