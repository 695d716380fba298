// Stands in for an internal of ML Kit for Firebase natural language (not served, and it needs the
// app's Firebase project configuration): the task executor: it loads the model
// and runs the work on a background thread.
package com.google.android.gms.internal.firebase_ml_naturallanguage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class zzdj {

  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "language-identification");
    thread.setDaemon(true);
    return thread;
  });

  public <T> Task<T> b(zzdv model, Callable<T> work) {
    return Tasks.call(EXECUTOR, () -> {
      model.m();
      return work.call();
    });
  }
}
