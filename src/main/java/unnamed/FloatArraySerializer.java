/*
 * Reads and writes float arrays element by element: decoding appends each float to a growable
 * builder, and encoding walks the first given count of entries, naming each index before its
 * value; one shared instance uses the float element codec.
 */
package unnamed;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    @Override
    public final int getSize(Object builder) {
        float[] floatArray = (float[]) builder;
        floatArray.getClass();
        return floatArray.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int i, Object builder) {
        FloatArrayBuilder builder2 = (FloatArrayBuilder) builder;
        builder2.getClass();
        float value = decoder.decodeFloatElement(descriptor, i);
        // Capacity is grown first because size may already equal the array length; the value then
        // goes at the old size, which is incremented.
        ArrayBuilder.ensureCapacity(builder2);
        float[] floatArray = builder2.values;
        int i2 = builder2.size;
        builder2.size = i2 + 1;
        floatArray[i2] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        // Starts with room for ten floats and no elements.
        float[] floatArray = new float[10];
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.values = floatArray;
        builder.size = 0;
        return builder;
    }

    @Override
    public final void writeContents(Encoder encoder, Object obj, int i) {
        float[] floatArray = (float[]) obj;
        encoder.getClass();
        floatArray.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            float value = floatArray[i2];
            encoder.encodeElement(descriptor, i2);
            encoder.encodeFloat(value);
        }
    }

    public FloatArraySerializer(Codec codec) {
        super(codec);
    }
}
