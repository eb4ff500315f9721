package unnamed;

/**
 * A decoding failure (FlowUtils2.throwUntyped); unchecked, like kotlinx's SerializationException.
 */
public class DecodingException extends IllegalArgumentException {
    public DecodingException(String message) {
        super(message);
    }
}
