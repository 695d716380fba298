// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): one instance per key, made on first use.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import java.util.HashMap;
import java.util.Map;

public abstract class zzdc {

  private final Map<Object, Object> instances = new HashMap<>();

  protected abstract Object a(Object key);

  public synchronized Object b(Object key) {
    return instances.computeIfAbsent(key, this::a);
  }
}
