package unnamed;

/**
 * Serializer of a primitive array whose subclass writes the elements through an Encoder
 * (writeElements(Encoder, array, size)); reading, sizes and builders as in PrimitiveArraySerializer.
 */
public abstract class ArrayCodec extends PrimitiveArrayCodec {
    public ArrayCodec(Codec elementCodec) {
        super(elementCodec);
    }

    @Override
    public void writeContent(Encoder encoder, Object array, int size) {
        writeElements(encoder, array, size);
    }

    /**
     * Writes the first size elements; unless overridden, the other element writers are used.
     */
    public void writeElements(Encoder encoder, Object array, int size) {
        super.writeContent(encoder, array, size);
    }
}
