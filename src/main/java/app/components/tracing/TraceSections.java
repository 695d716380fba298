package app.components.tracing;

import android.os.Trace;

/**
 * Marks sections in the system trace; sections nest, and end closes the innermost one.
 */
final class TraceSections {
  private TraceSections() {}

  static void begin(String name) {
    Trace.beginSection(name);
  }

  static void end() {
    Trace.endSection();
  }
}
