/*
 * Singleton that writes debug, info and warning messages to the Android log, all under one tag.
 */
package logging;

import android.util.Log;

/**
 * Writes messages to the Android log under one tag.
 */
public class FirebaseAppLogger {
  /**
   * AnalyticsBridgeTest reads this tag through ShadowLog to look for timeout warnings.
   */
  private static final String TAG = "FirebaseApp";
  private static final FirebaseAppLogger LOGGER = new FirebaseAppLogger();

  public static FirebaseAppLogger getLogger() {
    return LOGGER;
  }

  public void debug(String text) {
    Log.d(TAG, text);
  }

  public void info(String text) {
    Log.i(TAG, text);
  }

  public void warn(String text) {
    Log.w(TAG, text);
  }
}
