package unnamed;

/**
 * A serializer: writes values of one type to an Encoder and reads them back from a Decoder. Also a Codec:
 * encode/decode forward to serialize/deserialize.
 */
public interface GeneratedSerializer extends Codec {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    @Override
    default Object decode(Decoder decoder) {
        return deserialize(decoder);
    }

    @Override
    default void encode(Encoder encoder, Object value) {
        serialize(encoder, value);
    }

    /**
     * Serializers of the elements, in element order (generated serializers).
     */
    default Object[] childSerializers() {
        return new Object[0];
    }
}
