package com.google.firebase.ml.naturallanguage.languageid;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzat;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzbd;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzbe;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdc;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdj;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdm;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdt;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdu;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdv;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzgw;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.naturallanguage.languageid.internal.LanguageIdentificationJni;

import errors.ModelLoadException;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The on-device language identifier. Logs its creation, model loading failures and every
 * identification.
 *
 * <p>Call close() to release the resources once the identifier is no longer needed.
 */
@Deprecated
public class a_2 implements Closeable {

  // True until the first identification is requested; reported with the logged events.
  private static final AtomicBoolean s = new AtomicBoolean(true);

  private final com.google.firebase.ml.naturallanguage.languageid.b_2 a;
  private final LanguageIdentificationJni b;
  private final zzdj d;
  private final zzdu e;
  private final b_2 c;
  private final zzdm r;

  /**
   * Instances come only from c(...), which logs creation and hands the wrapper to e after
   * construction.
   */
  private a_2(
      com.google.firebase.ml.naturallanguage.languageid.b_2 options,
      LanguageIdentificationJni languageIdentifierJNI,
      zzdm eventLogger,
      zzdu modelManager,
      zzdj taskExecutor) {
    this.a = options;
    this.b = languageIdentifierJNI;
    this.d = taskExecutor;
    this.e = modelManager;
    this.r = eventLogger;
    // c wraps the JNI object. The same instance goes to e.b in c(...), to d.b for every
    // identification and to e.f in close().
    this.c = new b_2(languageIdentifierJNI);
  }

  /**
   * Builds the identifier, logs a creation event carrying the options' threshold, then passes the
   * wrapper c, not the raw JNI object, to e.
   */
  static a_2 c(
      com.google.firebase.ml.naturallanguage.languageid.b_2 options,
      LanguageIdentificationJni languageIdentifierJNI,
      zzdm eventLogger,
      zzdu modelManager,
      zzdj taskExecutor) {
    a_2 identifier =
        new a_2(
            options, languageIdentifierJNI, eventLogger, modelManager, taskExecutor);
    identifier.r.b(
        zzat.zzad.F()
            .H(
                zzat.zzau.E()
                    .M(identifier.a.b())),
        zzbe.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
    identifier.e.b(identifier.c);
    return identifier;
  }

  /**
   * Logs a load event with UNKNOWN_ERROR. It is called only from b_2.m when loading throws.
   * Example: a start of 1000 ms and a failure at 1250 ms log 250.
   */
  private final void e(long loadStartTime, boolean firstCall) {
    final long elapsedTimeMs = SystemClock.elapsedRealtime() - loadStartTime;

    // Elapsed time is taken before the lambda, so it ends at the failure and not whenever the
    // event gets built.
    final zzdt getLogEventFunction = () ->
        zzat.zzad.F()
            .H(
                zzat.zzau.E()
                    .M(a.b())
                    .H(
                        zzat.zzaf.B()
                            .M(elapsedTimeMs)
                            .O(firstCall)
                            .H(zzbd.UNKNOWN_ERROR)));

    r.c(
        getLogEventFunction,
        zzbe.ON_DEVICE_LANGUAGE_IDENTIFICATION_LOAD);
  }

  /**
   * Logs a detection event. A null exceptionType or modelResult leaves that field unset in the
   * report.
   */
  private final void f(
      long detectStartTime,
      boolean firstCall,
      zzat.zzau.zzd exceptionType,
      zzat.zzau.zzc modelResult,
      zzbd errorCode) {
    // Timing stops here, when detection has ended, not when r.c runs the lambda.
    final long elapsedTimeMs = SystemClock.elapsedRealtime() - detectStartTime;

    final zzdt getLogEventFunction =
        () -> {
          zzat.zzau.zza thisReport =
              zzat.zzau.E()
                  .M(a.b())
                  .H(
                      zzat.zzaf.B()
                          .M(elapsedTimeMs)
                          .O(firstCall)
                          .H(errorCode));
          if (exceptionType != null) {
            thisReport.P(exceptionType);
          }
          if (modelResult != null) {
            thisReport.O(modelResult);
          }
          return zzat.zzad.F().H(thisReport);
        };
    r.c(
        getLogEventFunction,
        zzbe.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
  }

  /**
   * Determines the language of the given input text.
   *
   * @param inputText the input text in String to determine the language from.
   * @return a {@link Task} which, if successful, will return a String for the identified language.
   */
  public Task<String> identifyLanguage(String inputText) {
    Preconditions.checkNotNull(inputText, "Text can not be null");
    // s is static, so only the first call to identifyLanguage(...) in the process, across all
    // instances, reports firstCall=true. The flag is read at call time, not when the task runs.
    final boolean finalIsFirstCall = s.getAndSet(false);
    return d.b(
        c,
        () -> {
          // The threshold is read on each run. A null threshold falls back to 0.5f.
          Float threshold = a.a();
          long detectTaskStartTime = SystemClock.elapsedRealtime();
          // substring counts UTF-16 chars, so a surrogate pair at index 199/200 can be split. A
          // 500-char text passes chars 0–199, and an empty text passes as empty.
          try {
            // Only the first 200 characters of the input text are used.
            String str =
                b.a(
                    inputText.substring(0, Math.min(inputText.length(), 200)),
                    /* confidenceThreshold= */ threshold != null ? threshold : 0.5f);
            // A null language is still logged with NO_ERROR, using zzc.z() in place of a result,
            // and the task's value is null.
            f(
                detectTaskStartTime,
                /* firstCall= */ finalIsFirstCall,
                /* exceptionType= */ null,
                str == null
                    ? zzat.zzau.zzc.z()
                    : (zzat.zzau.zzc)
                        ((zzgw)
                            zzat.zzau.zzc.y()
                                .H(
                                    zzat.zzau.zzb.x()
                                        .H(str))
                                .r()),
                /* errorCode= */ zzbd.NO_ERROR);
            return str;
          } catch (RuntimeException e) {
            f(
                detectTaskStartTime,
                /* firstCall= */ finalIsFirstCall,
                /* exceptionType= */ null,
                zzat.zzau.zzc.z(),
                /* errorCode= */ zzbd.UNKNOWN_ERROR);
            throw e;
          }
        });
  }

  /** Cleans up the resources used by this identifier. Call this method
   * when this identifier is no longer needed.
   */
  @Override
  public void close() {
    e.f(c);
  }

  /** Delegates to the model and logs a load event when loading fails. */
  final class b_2 implements zzdv {
    private final zzdv a;

    private b_2(zzdv delegate) {
      this.a = delegate;
    }

    @Override
    public final void c() {
      a.c();
    }

    @Override
    public final void m() throws ModelLoadException {
      // Reads s without clearing it, so loads before the first identification report
      // firstCall=true.
      final boolean finalIsFirstCall = s.get();
      // Only a.m() is timed. A successful load logs nothing here.
      long loadTaskStartTime = SystemClock.elapsedRealtime();
      try {
        a.m();
      } catch (ModelLoadException e) {
        a_2.this.e(loadTaskStartTime, /* firstCall= */ finalIsFirstCall);
        throw e;
      }
    }
  }

  /** A {@link zzdc} object that creates an on-device language identifier for given options. */
  public static final class a_3 extends zzdc {
    private final Context b;
    private final zzdm c;
    private final zzdu d;
    private final zzdj e;

    public a_3(
        Context context,
        zzdm eventLogger,
        zzdu modelManager,
        zzdj taskExecutor) {
      this.b = context;
      this.c = eventLogger;
      this.d = modelManager;
      this.e = taskExecutor;
    }

    public final a_2 c() {
      // Uses the default options, whose threshold is null, so identification uses 0.5f.
      return (a_2) b(com.google.firebase.ml.naturallanguage.languageid.b_2.b);
    }

    @Override
    protected final Object a(Object key) {
      // key must be a b_2, or the cast throws ClassCastException. Every call creates a new JNI
      // object.
      return a_2.c(
          (com.google.firebase.ml.naturallanguage.languageid.b_2) key,
          new LanguageIdentificationJni(b),
          c,
          d,
          e);
    }
  }
}
