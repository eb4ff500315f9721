/*
 * Serializes byte arrays one element at a time. writeElements encodes each of the first n bytes
 * under its index. On decoding, each readElement call appends one byte to a ByteArrayBuilder.
 * toBuilder wraps an existing array so that decoding can keep appending to it. A single shared
 * INSTANCE is built around ByteSerializer.INSTANCE.
 */
package unnamed;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    @Override
    public final int sizeOf(final Object o) {
        final byte[] bytes = (byte[])o;
        return bytes.length;
    }

    @Override
    public final void readElement(final Reader reader, final int n, final Object o) {
        final ByteArrayBuilder builder = (ByteArrayBuilder)o;
        final byte value = reader.readByteElement(this.descriptor, n);
        // Room for one more byte is ensured before the value is stored at position, and position
        // then moves up by one.
        PrimitiveArrayBuilder.ensureExtraCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final byte[] bytes = (byte[])o;
        final ByteArrayBuilder builder = new ByteArrayBuilder();
        // The given array is set directly as the buffer, with position at its length, so later
        // elements are appended after the bytes it already holds.
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newArray() {
        return new byte[0];
    }

    @Override
    public final void writeElements(final Writer writer, final Object o, final int n) {
        final byte[] bytes = (byte[])o;
        // Only the first n bytes are written, so n must not exceed the array length or the
        // indexing throws.
        for (int i = 0; i < n; ++i) {
            final byte value = bytes[i];
            writer.encodeElement(this.descriptor, i);
            writer.encodeByte(value);
        }
    }

    public ByteArraySerializer(final KSerializer serializer) {
        super(serializer);
    }
}
