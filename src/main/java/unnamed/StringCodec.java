/*
 * Reads and writes plain strings by passing them straight to the decoder's decodeString and the
 * encoder's encodeString, and describes them with one shared primitive descriptor of kind STRING;
 * it holds no state, so the single INSTANCE, also reachable as a, serves every caller.
 */
package unnamed;

/**
 * Serializer of String values.
 */
public final class StringCodec implements KSerializer, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final StringCodec INSTANCE = new StringCodec();
    public static final StringCodec a = INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveSerialDescriptor.Kind.STRING);
    public static final PrimitiveSerialDescriptor DESCRIPTOR = descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a String.
        encoder.encodeString((String) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
