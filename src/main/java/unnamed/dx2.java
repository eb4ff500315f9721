/*
 * Serializes String values as kotlinx primitive strings, with a as the shared instance. c gives
 * the "kotlin.String" descriptor, and a and d cast to kotlinx's Decoder and Encoder to read or
 * write one string.
 */
package unnamed;

/**
 * Serializer of String values under its short name (a is the instance).
 */
public final class dx2 implements s31, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final dx2 a = new dx2();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveSerialDescriptor.Kind.STRING);

    @Override
    public final Object a(e50 decoder) {
        return ((Decoder) decoder).decodeString();
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    /**
     * A value that is not a String throws ClassCastException.
     */
    @Override
    public final void d(yw2 encoder, Object value) {
        ((Encoder) encoder).encodeString((String) value);
    }
}
