package unnamed;

/**
 * A text format: values to strings and back through their serializers.
 */
public interface JsonCodec {
    String encodeToString(Object serializer, Object value);

    <T> T decodeFromString(Object serializer, String text);
}
