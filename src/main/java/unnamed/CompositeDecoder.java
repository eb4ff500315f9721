package unnamed;

/**
 * Reads the elements of a structure: decodeElementIndex gives the index of the next element
 * present (DECODE_DONE, -1, at the end); the element readers then read that element.
 */
public interface CompositeDecoder extends Decoder, bw {
    int DECODE_DONE = -1;
    int UNKNOWN_NAME = -3;

    int decodeElementIndex(Object descriptor);

    /**
     * Number of elements of a collection, or -1 when not known in advance.
     */
    int decodeCollectionSize(Object descriptor);

    default boolean decodeSequentially() {
        return false;
    }

    void endStructure(Object descriptor);

    /**
     * Makes element index the source of the next primitive read; returns this decoder.
     */
    Decoder decodeElement(Object descriptor, int index);

    default Decoder inlineElement(Object descriptor, int index) {
        return decodeElement(descriptor, index);
    }

    default Decoder inlineDecoder(Object descriptor, int index) {
        return decodeElement(descriptor, index);
    }

    default Decoder decodeInlineElement(Object descriptor, int index) {
        return decodeElement(descriptor, index);
    }

    boolean decodeBooleanElement(Object descriptor, int index);

    byte decodeByteElement(Object descriptor, int index);

    default byte readByteElement(Object descriptor, int index) {
        return decodeByteElement(descriptor, index);
    }

    short decodeShortElement(Object descriptor, int index);

    char decodeCharElement(Object descriptor, int index);

    int decodeIntElement(Object descriptor, int index);

    default int decodeInt(Object descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    long decodeLongElement(Object descriptor, int index);

    float decodeFloatElement(Object descriptor, int index);

    double decodeDoubleElement(Object descriptor, int index);

    String decodeStringElement(Object descriptor, int index);

    /**
     * previous is the value read so far for this element (null the first time).
     */
    Object decodeSerializableElement(Object descriptor, int index, Object serializer, Object previous);

    default Object decodeSerializable(Object descriptor, int index, Object serializer, Object previous) {
        return decodeSerializableElement(descriptor, index, serializer, previous);
    }

    Object decodeNullableSerializableElement(Object descriptor, int index, Object serializer, Object previous);
}
