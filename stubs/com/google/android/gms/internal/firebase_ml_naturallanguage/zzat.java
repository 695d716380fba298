// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the identifier's log messages
// (creation, model load, detection).
package com.google.android.gms.internal.firebase_ml_naturallanguage;

public final class zzat {

  /** The logged event. */
  public static final class zzad extends zzgw {
    public static zzad F() {
      return new zzad();
    }

    public zzad H(zzau.zza report) {
      return (zzad) put("languageIdentification", report);
    }
  }

  /** The options sent with each event. */
  public static final class zzai extends zzgw {
    public static zzai z() {
      return new zzai();
    }

    public static zzai y() {
      return new zzai();
    }

    public zzai H(Float confidenceThreshold) {
      return (zzai) put("confidenceThreshold", confidenceThreshold);
    }
  }

  /** Timing and outcome of one load or detection. */
  public static final class zzaf extends zzgw {
    public static zzaf B() {
      return new zzaf();
    }

    public zzaf M(long durationMs) {
      return (zzaf) put("durationMs", durationMs);
    }

    public zzaf O(boolean firstCall) {
      return (zzaf) put("firstCall", firstCall);
    }

    public zzaf H(zzbd errorCode) {
      return (zzaf) put("errorCode", errorCode);
    }
  }

  public static final class zzau {
    public static zza E() {
      return new zza();
    }

    /** The identifier's report. */
    public static final class zza extends zzgw {
      public zza M(zzai options) {
        return (zza) put("options", options);
      }

      public zza H(zzaf info) {
        return (zza) put("info", info);
      }

      public zza P(zzd exceptionType) {
        return (zza) put("exceptionType", exceptionType);
      }

      public zza O(zzc result) {
        return (zza) put("result", result);
      }
    }

    /** One identified language. */
    public static final class zzb extends zzgw {
      public static zzb x() {
        return new zzb();
      }

      public zzb H(String languageCode) {
        return (zzb) put("languageCode", languageCode);
      }
    }

    /** The identification result. */
    public static final class zzc extends zzgw {
      public static zzc z() {
        return new zzc();
      }

      public static zzc y() {
        return new zzc();
      }

      public zzc H(zzb language) {
        return (zzc) put("language", language);
      }
    }

    /** The kind of exception a detection ended with. */
    public static final class zzd extends zzgw {}
  }
}
