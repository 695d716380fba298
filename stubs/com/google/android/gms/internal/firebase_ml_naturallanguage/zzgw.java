// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the base of the identifier's log messages;
// each keeps the fields set on it.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class zzgw {

  private final Map<String, Object> fields = new LinkedHashMap<>();

  zzgw put(String field, Object value) {
    fields.put(field, value);
    return this;
  }

  /** Builds the message: here the builder is the message itself. */
  public zzgw r() {
    return this;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + fields;
  }
}
