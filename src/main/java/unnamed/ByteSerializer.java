/*
 * Serializer for byte values: encoding narrows any Number to a byte, decoding reads one byte, and
 * both report one shared primitive descriptor.
 */
package unnamed;

public final class ByteSerializer implements Serializer {

    public static final ByteSerializer INSTANCE = new ByteSerializer();

    public static final PrimitiveDescriptor byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", ua2.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return byteDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Narrowing keeps the low eight bits, so 300 becomes 44.
        Number n = (Number) value;
        encoder.encodeByte(n.byteValue());
    }

}
