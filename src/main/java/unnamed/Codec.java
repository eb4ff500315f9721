package unnamed;

/**
 * Reads and writes one value shape against the structure getDescriptor reports.
 */
public interface Codec {
    /**
     * Codecs written against the short decoder/encoder names (decode(e50), encode(yw2, value))
     * are reached through these defaults.
     */
    default Object decode(Decoder decoder) {
        return deserialize(decoder);
    }

    SchemaDescriptor getDescriptor();

    default void encode(Encoder encoder, Object value) {
        serialize(encoder, value);
    }

    default Object decode(e50 decoder) {
        return deserialize(decoder);
    }

    default void encode(yw2 encoder, Object value) {
        serialize(encoder, value);
    }

    /**
     * The same two under the names some codecs write (IsoDatePeriodSerializer, LocalDateSerializer; UByteSerializer
     * takes the JSON tree's ValueDecoder/ValueEncoder).
     */
    default Object deserialize(Decoder decoder) {
        return decoder instanceof ValueDecoder ? deserialize((ValueDecoder) decoder) : decode((e50) decoder);
    }

    default void serialize(Encoder encoder, Object value) {
        if (encoder instanceof ValueEncoder) {
            serialize((ValueEncoder) encoder, value);
        } else {
            encode((yw2) encoder, value);
        }
    }

    default Object deserialize(ValueDecoder decoder) {
        return decode((e50) decoder);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        encode((yw2) encoder, value);
    }

    default Object deserialize(e50 decoder) {
        throw new IllegalStateException(getClass().getName() + " implements no decode method");
    }

    default void serialize(yw2 encoder, Object value) {
        throw new IllegalStateException(getClass().getName() + " implements no encode method");
    }
}
