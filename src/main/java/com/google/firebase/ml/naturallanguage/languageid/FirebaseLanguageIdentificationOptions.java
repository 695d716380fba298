package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzat;

/** Options to configure the on-device language identifier. */
@Deprecated
public class FirebaseLanguageIdentificationOptions {

  /**
   * Default options built from an empty builder, so the threshold is null.
   */
  static final FirebaseLanguageIdentificationOptions DEFAULT =
      new Builder().build();

  /**
   * null means unset. FirebaseLanguageIdentification then uses 0.5f.
   */
  private final Float confidenceThreshold;

  private FirebaseLanguageIdentificationOptions(Float confidenceThreshold) {
    this.confidenceThreshold = confidenceThreshold;
  }

  /**
   * Gets the confidence threshold value, or null if none is set.
   */
  public Float getConfidenceThreshold() {
    return this.confidenceThreshold;
  }

  /**
   * A null threshold yields zzai.z(). Otherwise the value is set on a new builder.
   */
  final zzat.zzai toLogOptions() {
    if (confidenceThreshold == null) {
      return zzat.zzai.z();
    } else {
      return (zzat.zzai)
              zzat.zzai.y().H(confidenceThreshold).r();
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FirebaseLanguageIdentificationOptions)) {
      return false;
    }
    // Only the threshold is compared, and Objects.equal treats two nulls as equal.
    return Objects.equal(
        (((FirebaseLanguageIdentificationOptions) obj).confidenceThreshold), confidenceThreshold);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(confidenceThreshold);
  }

  /** Builder for creating the options. */
  public static class Builder {

    private Float confidenceThreshold;

    /** Constructor for the option builder. */
    public Builder() {}

    /** Creates the options from the builder. */
    public FirebaseLanguageIdentificationOptions build() {
      return new FirebaseLanguageIdentificationOptions(confidenceThreshold);
    }
  }
}
