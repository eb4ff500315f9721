package unnamed;

/**
 * A generated serializer. Its implementations name their read and write methods in several ways
 * (decode/deserialize, taking a Decoder, ValueDecoder or InputDecoder; encode/serialize taking an
 * Encoder, ValueEncoder or OutputEncoder). The defaults forward along a chain that starts at
 * deserialize(Decoder) / serialize(Encoder), so a call there reaches the form a serializer
 * implements. The format's decoders and encoders implement all of those interfaces.
 */
public interface GeneratedCodec extends KSerializer, TypeSerializer {
    @Override
    default Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    default Object decode(Decoder decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    default Object deserialize(ValueDecoder decoder) {
        return decode((ValueDecoder) decoder);
    }

    default Object decode(ValueDecoder decoder) {
        return deserialize((InputDecoder) decoder);
    }

    default Object deserialize(InputDecoder decoder) {
        throw new IllegalStateException(getClass().getName() + " implements no deserialize method");
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        encode(encoder, value);
    }

    @Override
    default void encode(Encoder encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        encode((ValueEncoder) encoder, value);
    }

    default void encode(ValueEncoder encoder, Object value) {
        serialize((OutputEncoder) encoder, value);
    }

    default void serialize(OutputEncoder encoder, Object value) {
        throw new IllegalStateException(getClass().getName() + " implements no serialize method");
    }

    @Override
    default Object[] childSerializers() {
        return childCodecs();
    }

    default Object[] childCodecs() {
        return new Object[0];
    }
}
