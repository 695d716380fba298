// Stands in for ML Kit for Firebase natural language (not served, and it needs the app's Firebase
// project configuration). It hands out the project's own identifier,
// languageid.FirebaseLanguageIdentification.
package com.google.firebase.ml.naturallanguage;

import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdj;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdm;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdu;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;

public class FirebaseNaturalLanguage {

  private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();

  // The stand-in model reads its profiles from the class path and needs no Context.
  private final FirebaseLanguageIdentification.Factory identifiers =
      new FirebaseLanguageIdentification.Factory(null, new zzdm(), new zzdu(), new zzdj());

  public static FirebaseNaturalLanguage getInstance() {
    return INSTANCE;
  }

  public FirebaseLanguageIdentification getLanguageIdentification() {
    return identifiers.getDefaultIdentification();
  }
}
