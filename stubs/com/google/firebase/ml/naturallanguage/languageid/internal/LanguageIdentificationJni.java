// Stands in for the native language-identification model of ML Kit for Firebase (not served, and it
// needs the app's Firebase project configuration). It hands on to the served
// com.optimaize.languagedetector library and its built-in language profiles.
package com.google.firebase.ml.naturallanguage.languageid.internal;

import android.content.Context;

import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdv;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import errors.ModelLoadException;

import java.io.IOException;
import java.util.List;

public class LanguageIdentificationJni implements zzdv {

  private LanguageDetector detector;

  /** The profiles come from the class path, so the context is not needed. */
  public LanguageIdentificationJni(Context context) {}

  @Override
  public synchronized void m() throws ModelLoadException {
    if (detector == null) {
      try {
        detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
            .withProfiles(new LanguageProfileReader().readAllBuiltIn())
            .build();
      } catch (IOException e) {
        throw new ModelLoadException("Could not load the language profiles", e);
      }
    }
  }

  @Override
  public synchronized void c() {
    detector = null;
  }

  /** The ISO 639 code of the likeliest language, or "und" when none reaches the threshold. */
  public synchronized String a(String text, float confidenceThreshold) {
    List<DetectedLanguage> languages =
        detector.getProbabilities(CommonTextObjectFactories.forDetectingOnLargeText().forText(text));
    return !languages.isEmpty() && languages.get(0).getProbability() >= confidenceThreshold
        ? languages.get(0).getLocale().getLanguage()
        : "und";
  }
}
