/*
 * Int serializer: a decodes one int, d encodes a Number's int value, and c returns the shared
 * kotlin.Int primitive descriptor.
 */
package unnamed;

/**
 * Serializer of int values under its short name (a is the instance).
 */
public final class xz0 implements s31, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final xz0 a = new xz0();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveSerialDescriptor.Kind.INT);

    @Override
    public final Object a(e50 decoder) {
        return ((Decoder) decoder).decodeInt();
    }

    @Override
    public final mp2 c() {
        return descriptor;
    }

    /**
     * Any Number is accepted, and intValue truncates a long or double, so 3.9 encodes as 3.
     */
    @Override
    public final void d(yw2 encoder, Object value) {
        ((Encoder) encoder).encodeInt(((Number) value).intValue());
    }
}
