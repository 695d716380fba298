package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzat;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzgw;

/** Options to configure the on-device language identifier. */
@Deprecated
public class b_2 {

  /**
   * Default options built from an empty builder, so the threshold is null.
   */
  static final b_2 b =
      new a_2().a();

  /**
   * null means unset. a_2 then uses 0.5f.
   */
  private final Float a;

  private b_2(Float confidenceThreshold) {
    this.a = confidenceThreshold;
  }

  /**
   * Gets the confidence threshold value, or null if none is set.
   */
  public Float a() {
    return this.a;
  }

  /**
   * A null threshold yields zzai.z(). Otherwise the value is set on a new builder.
   */
  final zzat.zzai b() {
    if (a == null) {
      return zzat.zzai.z();
    } else {
      return (zzat.zzai)
          ((zzgw)
              zzat.zzai.y().H(a).r());
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof b_2)) {
      return false;
    }
    // Only the threshold is compared, and Objects.equal treats two nulls as equal.
    return Objects.equal((((b_2) obj).a), a);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(a);
  }

  /** Builder for creating the options. */
  public static class a_2 {

    private Float a;

    /** Constructor for the option builder. */
    public a_2() {}

    /** Creates the options from the builder. */
    public b_2 a() {
      return new b_2(a);
    }
  }
}
