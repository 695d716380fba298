// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the kinds of event logged.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

public enum zzbe {
  ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE,
  ON_DEVICE_LANGUAGE_IDENTIFICATION_LOAD,
  ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT
}
