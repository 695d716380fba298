// Stands in for Firebase Cloud Messaging's service, which needs the app's Firebase project
// configuration (not in the source) and Google's servers; with no server no message or token arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  public void onMessageReceived(RemoteMessage remoteMessage) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
