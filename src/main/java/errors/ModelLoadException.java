package errors;

/** Thrown when a model cannot be loaded. */
public class ModelLoadException extends Exception {

  public ModelLoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
