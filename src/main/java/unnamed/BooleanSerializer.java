/*
 * Boolean serialization with one shared singleton: deserialize reads one boolean from the decoder,
 * serialize writes the given value cast to Boolean, and getDescriptor returns a primitive
 * descriptor named kotlin.Boolean.
 */
package unnamed;

/**
 * Serializer of boolean values.
 */
public final class BooleanSerializer implements KSerializer, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * a and INSTANCE refer to one object, and DESCRIPTOR and descriptor refer to one descriptor.
     */
    public static final BooleanSerializer a = INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveSerialDescriptor.Kind.BOOLEAN);
    public static final PrimitiveSerialDescriptor DESCRIPTOR = descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a Boolean.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
