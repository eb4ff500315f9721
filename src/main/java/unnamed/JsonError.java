package unnamed;

/**
 * A JSON encoding or decoding failure (the message carries the offset and input excerpt when known); a
 * SerialException, so callers catching serialization failures catch it too.
 */
public class JsonError extends SerialException {
    public JsonError(String message) {
        super(message);
    }
}
