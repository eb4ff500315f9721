/*
 * Signals rejected input as an IllegalArgumentException subtype, built from a message, a message
 * and a cause, or only a cause.
 */
package unnamed;

/** A variant of {@link IllegalArgumentException}. */
public final class IllegalInputException extends IllegalArgumentException {
  public IllegalInputException(String message) {
    super(message);
  }

  public IllegalInputException(String message, Throwable cause) {
    super(message, cause);
  }

  public IllegalInputException(Throwable cause) {
    super(cause);
  }
}
