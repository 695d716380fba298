// Stands in for ML Kit for Firebase's image holder, which is no longer served and needs the app's
// Firebase project configuration (not in the source).
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

  private final Bitmap bitmap;

  private FirebaseVisionImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
    return new FirebaseVisionImage(bitmap);
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
