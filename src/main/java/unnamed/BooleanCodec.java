/*
 * A stateless serializer for booleans: deserialize reads one boolean from the decoder, serialize
 * writes the value cast to Boolean, and both report one shared primitive descriptor with the
 * serial name kotlin.Boolean.
 */
package unnamed;

/**
 * Serializer of boolean values.
 */
public final class BooleanCodec implements KSerializer, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final BooleanCodec INSTANCE = new BooleanCodec();
    /**
     * a is the same object as INSTANCE, and DESCRIPTOR is the same object as descriptor.
     */
    public static final BooleanCodec a = INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveSerialDescriptor.Kind.BOOLEAN);
    public static final PrimitiveSerialDescriptor DESCRIPTOR = descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Boolean fails here with ClassCastException.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
