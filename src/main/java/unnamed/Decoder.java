package unnamed;

/**
 * Reads one value: primitives directly, structures between beginStructure and endStructure.
 */
public interface Decoder extends e50 {
    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    /**
     * False when the value is null.
     */
    boolean decodeNotNullMark();

    Object decodeNull();

    Object decodeSerializableValue(Object serializer);

    /**
     * Reads a value that was written with Encoder.encodeValue.
     */
    Object decodeValue(Object serializer);

    <T extends CompositeDecoder> T beginStructure(Object descriptor);

    Decoder decodeInline(Object descriptor);

    default float readFloat() {
        return decodeFloat();
    }

    default short readShort() {
        return decodeShort();
    }

    default long readLong() {
        return decodeLong();
    }
}
