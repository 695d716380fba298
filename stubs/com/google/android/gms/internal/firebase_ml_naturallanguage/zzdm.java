// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the event logger. The real one sends
// the events to Google's servers; this one writes them to the log.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import android.util.Log;

public class zzdm {

  public void b(Object event, zzbe kind) {
    Log.d("LanguageIdentification", kind + " " + event);
  }

  public void c(zzdt event, zzbe kind) {
    b(event.zza(), kind);
  }
}
