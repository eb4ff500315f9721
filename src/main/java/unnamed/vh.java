/*
 * Serializes boolean values. Decoding and encoding each cast their argument to Decoder or Encoder
 * and make one boolean call, and c() hands back a shared primitive descriptor.
 */
package unnamed;

/**
 * Serializer of boolean values under its short name (a is the instance).
 */
public final class vh implements s31, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final vh a = new vh();
    /**
     * The descriptor is built once and shared by every caller.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveSerialDescriptor.Kind.BOOLEAN);

    @Override
    public final Object a(e50 decoder) {
        return ((Decoder) decoder).decodeBoolean();
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    /**
     * A value that is not a Boolean fails the cast with ClassCastException before anything is
     * written.
     */
    @Override
    public final void d(yw2 encoder, Object value) {
        ((Encoder) encoder).encodeBoolean((Boolean) value);
    }
}
