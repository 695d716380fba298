// Stands in for ML Kit for Firebase's on-device text recognizer, which is no longer served and needs
// the app's Firebase project configuration (not in the source). It hands the image to Debian's
// tesseract (package tesseract-ocr) as a PNG and answers with what it reads.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseVisionTextRecognizer {

  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "text-recognizer");
    thread.setDaemon(true);
    return thread;
  });

  public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
    return Tasks.call(EXECUTOR, () -> {
      File png = File.createTempFile("ocr", ".png");
      try {
        try (OutputStream out = new FileOutputStream(png)) {
          image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout")
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start();
        String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (tesseract.waitFor() != 0) {
          throw new IOException("tesseract failed on " + png);
        }
        return new FirebaseVisionText(text.trim());
      } finally {
        png.delete();
      }
    });
  }
}
