// Stands in for ML Kit for Firebase vision, which is no longer served and needs the app's Firebase
// project configuration (not in the source). Text is read by Debian's tesseract.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {

  private static final FirebaseVision INSTANCE = new FirebaseVision();

  private final FirebaseVisionTextRecognizer textRecognizer = new FirebaseVisionTextRecognizer();

  public static FirebaseVision getInstance() {
    return INSTANCE;
  }

  public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
    return textRecognizer;
  }
}
