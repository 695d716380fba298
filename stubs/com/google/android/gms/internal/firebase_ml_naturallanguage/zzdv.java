// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): a model that is loaded (m) and
// released (c).
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import errors.ModelLoadException;

public interface zzdv {
  void c();

  void m() throws ModelLoadException;
}
