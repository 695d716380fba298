// Stands in for ML Kit for Firebase natural language (not served, and it needs the app's Firebase
// project configuration). It hands out the project's own identifier, languageid.a_2.
package com.google.firebase.ml.naturallanguage;

import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdj;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdm;
import com.google.android.gms.internal.firebase_ml_naturallanguage.zzdu;
import com.google.firebase.ml.naturallanguage.languageid.a_2;

public class FirebaseNaturalLanguage {

  private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();

  // The stand-in model reads its profiles from the class path and needs no Context.
  private final a_2.a_3 identifiers = new a_2.a_3(null, new zzdm(), new zzdu(), new zzdj());

  public static FirebaseNaturalLanguage getInstance() {
    return INSTANCE;
  }

  public a_2 getLanguageIdentification() {
    return identifiers.c();
  }
}
