// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the model manager: it keeps the
// models in use and releases one when it is let go.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class zzdu {

  private final Set<zzdv> models = Collections.synchronizedSet(new HashSet<>());

  public void b(zzdv model) {
    models.add(model);
  }

  public void f(zzdv model) {
    if (models.remove(model)) {
      model.c();
    }
  }
}
