/*
 * Mirrors the float variant for long arrays: one shared instance built on the long element codec
 * decodes elements into a growable builder and encodes the leading entries of an array in index
 * order.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    @Override
    public final int getSize(Object builder) {
        long[] longArray = (long[]) builder;
        longArray.getClass();
        return longArray.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int i, Object builder) {
        LongArrayBuilder builder2 = (LongArrayBuilder) builder;
        builder2.getClass();
        long value = decoder.decodeLongElement(descriptor, i);
        // Without this call the eleventh decoded long would index past the initial ten-slot array;
        // after it, the write lands at the current size.
        ArrayBuilder.ensureCapacity(builder2);
        long[] longArray = builder2.values;
        int i2 = builder2.size;
        builder2.size = i2 + 1;
        longArray[i2] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        long[] longArray = new long[10];
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.values = longArray;
        builder.size = 0;
        return builder;
    }

    @Override
    public final void writeContents(Encoder encoder, Object obj, int i) {
        long[] longArray = (long[]) obj;
        encoder.getClass();
        longArray.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            long value = longArray[i2];
            // Each element is announced by its index before the value is written, for indices 0 up
            // to the given count minus one.
            encoder.encodeElement(descriptor, i2);
            encoder.encodeLong(value);
        }
    }

    public LongArraySerializer(Codec codec) {
        super(codec);
    }
}
