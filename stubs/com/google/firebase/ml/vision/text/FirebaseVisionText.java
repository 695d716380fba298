// Stands in for ML Kit for Firebase's recognized text, which is no longer served and needs the app's
// Firebase project configuration (not in the source). One block per paragraph.
package com.google.firebase.ml.vision.text;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {

  private final String text;
  private final List<TextBlock> textBlocks = new ArrayList<>();

  FirebaseVisionText(String text) {
    this.text = text;
    for (String paragraph : text.split("\\n\\s*\\n")) {
      if (!paragraph.isEmpty()) {
        textBlocks.add(new TextBlock(paragraph));
      }
    }
  }

  public String getText() {
    return text;
  }

  public List<TextBlock> getTextBlocks() {
    return textBlocks;
  }

  public static class TextBlock {
    private final String text;

    TextBlock(String text) {
      this.text = text;
    }

    public String getText() {
      return text;
    }
  }
}
