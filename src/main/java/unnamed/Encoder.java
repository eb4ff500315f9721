package unnamed;

/**
 * Writes one value: primitives directly, structures between beginStructure and endStructure.
 * The structure methods take the structure's descriptor and the element index; a primitive
 * written right after encodeElement / beginElement goes to that element. Descriptors and
 * serializers are passed as Object: the generated serializers name their types in several ways.
 */
public interface Encoder extends yw2 {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    void encodeNotNullMark();

    /**
     * Writes value with serializer (a KSerializer, Codec or another serializer form).
     */
    void encodeSerializableValue(Object serializer, Object value);

    /**
     * Writes a value that may be null.
     */
    void encodeValue(Object serializer, Object value);

    /**
     * Starts a structure; the returned encoder writes its elements.
     */
    <T extends Encoder> T beginStructure(Object descriptor);

    void endStructure(Object descriptor);

    /**
     * The encoder for an inline value class of this descriptor.
     */
    Encoder encodeInline(Object descriptor);

    boolean shouldEncodeElementDefault(Object descriptor, int index);

    default boolean shouldEncodeElementDefault(Object descriptor) {
        return shouldEncodeElementDefault(descriptor, -1);
    }

    default boolean shouldEncodeDefaults(Object descriptor) {
        return shouldEncodeElementDefault(descriptor, -1);
    }

    default boolean shouldEncodeDefaults(Object descriptor, int index) {
        return shouldEncodeElementDefault(descriptor, index);
    }

    default boolean shouldEncodeDefault(Object descriptor) {
        return shouldEncodeElementDefault(descriptor, -1);
    }

    default boolean shouldEncodeDefault(Object descriptor, int index) {
        return shouldEncodeElementDefault(descriptor, index);
    }

    /**
     * Makes element index the target of the next primitive write; returns this encoder.
     */
    Encoder encodeElement(Object descriptor, int index);

    default Encoder beginElement(Object descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    default Encoder inlineElement(Object descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    default Encoder inlineEncoder(Object descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    default void writeBoolean(boolean value) {
        encodeBoolean(value);
    }

    default void writeShort(short value) {
        encodeShort(value);
    }

    default void writeLong(long value) {
        encodeLong(value);
    }

    void encodeBooleanElement(Object descriptor, int index, boolean value);

    void encodeByteElement(Object descriptor, int index, byte value);

    void encodeShortElement(Object descriptor, int index, short value);

    void encodeCharElement(Object descriptor, int index, char value);

    /**
     * Note the order: index, value, descriptor.
     */
    void encodeIntElement(int index, int value, Object descriptor);

    default void encodeInt(int index, int value, Object descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    void encodeLongElement(Object descriptor, int index, long value);

    void encodeFloatElement(Object descriptor, int index, float value);

    void encodeDoubleElement(Object descriptor, int index, double value);

    void encodeStringElement(Object descriptor, int index, String value);

    void encodeSerializableElement(Object descriptor, int index, Object serializer, Object value);

    default void encodeSerializable(Object descriptor, int index, Object serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    void encodeNullableSerializableElement(Object descriptor, int index, Object serializer, Object value);
}
