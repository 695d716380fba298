// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): an event built only when logged.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

public interface zzdt {
  Object zza();
}
