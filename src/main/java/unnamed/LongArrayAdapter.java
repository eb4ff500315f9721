/*
 * Serialization adapter for long arrays held in LongArrayBox. Decoding adopts an existing box's
 * array into a growable LongArrayBuilder and appends one readLong per index; encoding writes the
 * first size longs in index order, and empty yields a zero-length box. INSTANCE pairs it with the
 * LONG element serializer.
 */
package unnamed;

public final class LongArrayAdapter extends ArrayAdapterBase {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(ElementSerializers.LONG);

    public LongArrayAdapter(ElementSerializer element) {
        super(element);
    }

    @Override
    public final int sizeOf(Object o) {
        return ((LongArrayBox) o).storage.length;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] data = ((LongArrayBox) array).storage;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder adopts the box's array as its own and starts full; ensureCapacity then asks
        // for room for at least 10.
        builder.values = data;
        builder.size = data.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        long element = decoder.inlineDecoder(this.descriptor, index).readLong();
        // Room is ensured first, since the write goes to buf[size] at the current end.
        ArrayBuilders.ensureRoom(builder);
        long[] buf = builder.values;
        int size = builder.size;
        builder.size = size + 1;
        buf[size] = element;
    }

    @Override
    public final void writeContent(ElementEncoder output, Object obj, int size) {
        long[] content = ((LongArrayBox) obj).storage;
        // Element i goes to encoder slot i, for i from 0 to size - 1.
        for (int i = 0; i < size; i++) {
            output.inlineEncoder(this.descriptor, i).writeLong(content[i]);
        }
    }

    @Override
    public final Object empty() {
        return new LongArrayBox(new long[0]);
    }
}
