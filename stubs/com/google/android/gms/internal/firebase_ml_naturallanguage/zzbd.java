// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the error codes logged.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

public enum zzbd {
  NO_ERROR,
  UNKNOWN_ERROR
}
