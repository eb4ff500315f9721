/*
 * Encodes a ShortArrayWrapper as a sequence of shorts and decodes it back through a builder.
 * Decoding starts with a ten-slot buffer and appends each short at position, calling
 * ensureCapacity before each write. Encoding writes the first size entries, giving each its own
 * index in the descriptor.
 */
package unnamed;

public final class ShortArrayWrapperSerializer extends PrimitiveArrayCodec {
    public static final ShortArrayWrapperSerializer instance = new ShortArrayWrapperSerializer(ShortElementCodec.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        return ((ShortArrayWrapper) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        ShortArrayWrapperBuilder builder = (ShortArrayWrapperBuilder) obj;
        short v = decoder.inlineElement(descriptor, index).readShort();
        ArrayBuilder.ensureCapacity(builder);
        // position moves past each stored value, so position always counts the shorts read so far.
        builder.buffer[builder.position++] = v;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        ShortArrayWrapperBuilder builder = new ShortArrayWrapperBuilder();
        builder.buffer = new short[10];
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeValues(ElementEncoder encoder, Object obj, int size) {
        short[] array = ((ShortArrayWrapper) obj).storage;
        for (int i = 0; i < size; i++) {
            encoder.inlineElement(descriptor, i).writeShort(array[i]);
        }
    }

    public ShortArrayWrapperSerializer(Codec serializer) {
        super(serializer);
    }
}
