/*
 * Reads and writes a single short through Decoder.decodeShort and Encoder.encodeShort, described
 * by a primitive descriptor named kotlin.Short of kind SHORT and shared through INSTANCE.
 */
package unnamed;

/**
 * Serializer of short values.
 */
public final class ShortElementCodec implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final ShortElementCodec INSTANCE = new ShortElementCodec();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", new PrimitiveSerialDescriptor.Kind("SHORT"));

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed to its low 16 bits: 70000 is written as 4464.
        encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
