/*
 * Serializes long arrays held in LongArrayData by writing and reading each element through
 * ULongSerializer. Decoding appends values into a LongArrayBuilder that starts with 10 slots, and
 * encoding writes the first size values in index order.
 */
package unnamed;

public final class LongArraySerializer2 extends ArraySerializerBase {
    public static final LongArraySerializer2 INSTANCE = new LongArraySerializer2(ULongSerializer.instance);

    @Override
    public final int getSize(Object obj) {
        long[] arr = ((LongArrayData) obj).values;
        return arr.length;
    }

    @Override
    public final void writeItem(CompositeDecoder compositeDecoder, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        // Reads element index through the element serializer and takes its long value.
        long value = compositeDecoder.decodeElement(this.elementSerializer, index).decodeLong();
        // Capacity is ensured before the value is stored at index size, and size then advances by
        // one.
        ArrayBuilder.ensureCapacity(builder);
        builder.values[builder.size++] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        long[] buffer = new long[10];
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.values = buffer;
        builder.size = 0;
        return builder;
    }

    @Override
    public final void writeAll(Encoder encoder, Object obj, int size) {
        long[] values = ((LongArrayData) obj).values;

        // Only the first size values are written; size comes from the caller.
        for (int i = 0; i < size; i++)
            encoder.encodeElement(this.elementSerializer, i).encodeLong(values[i]);
    }

    public LongArraySerializer2(Codec codec) {
        super(codec);
    }
}
