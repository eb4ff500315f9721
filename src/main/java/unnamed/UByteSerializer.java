/*
 * Codec for unsigned byte values. The descriptor wraps the byte codec as an inline type named
 * kotlin.UByte. deserialize reads one byte through the inline decoder and wraps it, and serialize
 * writes the wrapped byte back unchanged.
 */
package unnamed;

public final class UByteSerializer implements Codec {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = Descriptors.inlineOf(ByteCodec.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UByteValue(b);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        byte b = ((UByteValue) obj).data;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
