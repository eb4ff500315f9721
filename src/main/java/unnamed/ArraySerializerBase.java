package unnamed;

/**
 * An array serializer whose subclasses read one element with writeItem and write them all with
 * writeAll (the names LongArraySerializer2 gives the steps of PrimitiveArraySerializer).
 */
public abstract class ArraySerializerBase extends PrimitiveArrayCodec {
    protected ArraySerializerBase(Object elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        writeItem(decoder, index, builder);
    }

    public abstract void writeItem(CompositeDecoder decoder, int index, Object builder);

    @Override
    public void writeContents(Encoder encoder, Object array, int size) {
        writeAll(encoder, array, size);
    }

    public abstract void writeAll(Encoder encoder, Object array, int size);
}
