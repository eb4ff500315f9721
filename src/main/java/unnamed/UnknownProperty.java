package unnamed;

/**
 * A JSON schema or input error (kotlinx's JsonException): a name that cannot be told apart, an
 * unknown key, a malformed value. The message comes from JsonErrors.formatMessage.
 */
public class UnknownProperty extends SerialException {
    public UnknownProperty(String message, Throwable cause) {
        super(message, cause);
    }
}
