/*
 * Serializes Kotlin Int values through a single instance: one int is read from the decoder or
 * written to the encoder under a primitive kotlin.Int descriptor. The fields a and DESCRIPTOR
 * alias the instance and the descriptor.
 */
package unnamed;

/**
 * Serializer of int values.
 */
public final class IntCodec implements KSerializer, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final IntCodec INSTANCE = new IntCodec();
    public static final IntCodec a = INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveSerialDescriptor.Kind.INT);
    public static final PrimitiveSerialDescriptor DESCRIPTOR = descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed with intValue, so a Long of 4294967301 is written as 5.
        encoder.encodeInt(((Number) value).intValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
