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
public class FirebaseLanguageIdentification implements Closeable {

  // True until the first identification is requested; reported with the logged events.
  private static final AtomicBoolean isFirstCall = new AtomicBoolean(true);

  private final FirebaseLanguageIdentificationOptions options;
  private final LanguageIdentificationJni languageIdentificationJni;
  private final zzdj taskExecutor;
  private final zzdu modelManager;
  private final LoadLoggingModel model;
  private final zzdm eventLogger;

  /**
   * Instances come only from create(...), which logs creation and hands the wrapper to
   * modelManager after construction.
   */
  private FirebaseLanguageIdentification(
      FirebaseLanguageIdentificationOptions options,
      LanguageIdentificationJni languageIdentifierJNI,
      zzdm eventLogger,
      zzdu modelManager,
      zzdj taskExecutor) {
    this.options = options;
    this.languageIdentificationJni = languageIdentifierJNI;
    this.taskExecutor = taskExecutor;
    this.modelManager = modelManager;
    this.eventLogger = eventLogger;
    // model wraps the JNI object. The same instance goes to modelManager.b in create(...), to
    // taskExecutor.b for every identification and to modelManager.f in close().
    this.model = new LoadLoggingModel(languageIdentifierJNI);
  }

  /**
   * Builds the identifier, logs a creation event carrying the options' threshold, then passes the
   * wrapper model, not the raw JNI object, to modelManager.
   */
  static FirebaseLanguageIdentification create(
      FirebaseLanguageIdentificationOptions options,
      LanguageIdentificationJni languageIdentifierJNI,
      zzdm eventLogger,
      zzdu modelManager,
      zzdj taskExecutor) {
    FirebaseLanguageIdentification identifier =
        new FirebaseLanguageIdentification(
            options, languageIdentifierJNI, eventLogger, modelManager, taskExecutor);
    identifier.eventLogger.b(
        zzat.zzad.F()
            .H(
                zzat.zzau.E()
                    .M(identifier.options.toLogOptions())),
        zzbe.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
    identifier.modelManager.b(identifier.model);
    return identifier;
  }

  /**
   * Logs a load event with UNKNOWN_ERROR. It is called only from LoadLoggingModel.m when loading
   * throws.
   * Example: a start of 1000 ms and a failure at 1250 ms log 250.
   */
  private final void logLoadFailure(long loadStartTime, boolean firstCall) {
    final long elapsedTimeMs = SystemClock.elapsedRealtime() - loadStartTime;

    // Elapsed time is taken before the lambda, so it ends at the failure and not whenever the
    // event gets built.
    final zzdt getLogEventFunction = () ->
        zzat.zzad.F()
            .H(
                zzat.zzau.E()
                    .M(options.toLogOptions())
                    .H(
                        zzat.zzaf.B()
                            .M(elapsedTimeMs)
                            .O(firstCall)
                            .H(zzbd.UNKNOWN_ERROR)));

    eventLogger.c(
        getLogEventFunction,
        zzbe.ON_DEVICE_LANGUAGE_IDENTIFICATION_LOAD);
  }

  /**
   * Logs a detection event. A null exceptionType or modelResult leaves that field unset in the
   * report.
   */
  private final void logDetection(
      long detectStartTime,
      boolean firstCall,
      zzat.zzau.zzd exceptionType,
      zzat.zzau.zzc modelResult,
      zzbd errorCode) {
    // Timing stops here, when detection has ended, not when eventLogger.c runs the lambda.
    final long elapsedTimeMs = SystemClock.elapsedRealtime() - detectStartTime;

    final zzdt getLogEventFunction =
        () -> {
          zzat.zzau.zza thisReport =
              zzat.zzau.E()
                  .M(options.toLogOptions())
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
    eventLogger.c(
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
    // isFirstCall is static, so only the first call to identifyLanguage(...) in the process, across
    // all instances, reports firstCall=true. The flag is read at call time, not when the task runs.
    final boolean finalIsFirstCall = isFirstCall.getAndSet(false);
    return taskExecutor.b(
        model,
        () -> {
          // The threshold is read on each run. A null threshold falls back to 0.5f.
          Float threshold = options.getConfidenceThreshold();
          long detectTaskStartTime = SystemClock.elapsedRealtime();
          // substring counts UTF-16 chars, so a surrogate pair at index 199/200 can be split. A
          // 500-char text passes chars 0–199, and an empty text passes as empty.
          try {
            // Only the first 200 characters of the input text are used.
            String languageCode =
                languageIdentificationJni.a(
                    inputText.substring(0, Math.min(inputText.length(), 200)),
                    /* confidenceThreshold= */ threshold != null ? threshold : 0.5f);
            // A null language is still logged with NO_ERROR, using zzc.z() in place of a result,
            // and the task's value is null.
            logDetection(
                detectTaskStartTime,
                /* firstCall= */ finalIsFirstCall,
                /* exceptionType= */ null,
                languageCode == null
                    ? zzat.zzau.zzc.z()
                    : (zzat.zzau.zzc)
                            zzat.zzau.zzc.y()
                                .H(
                                    zzat.zzau.zzb.x()
                                        .H(languageCode))
                                .r(),
                /* errorCode= */ zzbd.NO_ERROR);
            return languageCode;
          } catch (RuntimeException e) {
            logDetection(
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
    modelManager.f(model);
  }

  /** Delegates to the model and logs a load event when loading fails. */
  final class LoadLoggingModel implements zzdv {
    private final zzdv delegate;

    private LoadLoggingModel(zzdv delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void c() {
      delegate.c();
    }

    @Override
    public final void m() throws ModelLoadException {
      // Reads isFirstCall without clearing it, so loads before the first identification report
      // firstCall=true.
      final boolean finalIsFirstCall = isFirstCall.get();
      // Only delegate.m() is timed. A successful load logs nothing here.
      long loadTaskStartTime = SystemClock.elapsedRealtime();
      try {
        delegate.m();
      } catch (ModelLoadException e) {
        logLoadFailure(loadTaskStartTime, /* firstCall= */ finalIsFirstCall);
        throw e;
      }
    }
  }

  /** A {@link zzdc} object that creates an on-device language identifier for given options. */
  public static final class Factory extends zzdc {
    private final Context context;
    private final zzdm eventLogger;
    private final zzdu modelManager;
    private final zzdj taskExecutor;

    public Factory(
        Context context,
        zzdm eventLogger,
        zzdu modelManager,
        zzdj taskExecutor) {
      this.context = context;
      this.eventLogger = eventLogger;
      this.modelManager = modelManager;
      this.taskExecutor = taskExecutor;
    }

    public final FirebaseLanguageIdentification getDefaultIdentification() {
      // Uses the default options, whose threshold is null, so identification uses 0.5f.
      return (FirebaseLanguageIdentification) b(FirebaseLanguageIdentificationOptions.DEFAULT);
    }

    @Override
    protected final Object a(Object key) {
      // key must be a FirebaseLanguageIdentificationOptions, or the cast throws ClassCastException.
      // Every call creates a new JNI object.
      return FirebaseLanguageIdentification.create(
          (FirebaseLanguageIdentificationOptions) key,
          new LanguageIdentificationJni(context),
          eventLogger,
          modelManager,
          taskExecutor);
    }
  }
}
