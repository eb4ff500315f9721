/*
 * Writes any value as a structure with no elements and reads one back as Unit. The descriptor is
 * built once, lazily, with double-checked locking on a volatile field, and both encode and decode
 * fetch it first.
 */
package unnamed;

/**
 * The serializer of the kotlin.Unit object: an empty structure. Its descriptor (kind OBJECT, no
 * elements) is built on first use by PuzzleLevels.
 */
public final class ObjectSerializer implements Codec {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();

    /**
     * Volatile so a thread reading outside the lock sees a fully built descriptor.
     */
    private volatile SchemaDescriptor descriptor;

    private ObjectSerializer() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        SchemaDescriptor d = this.descriptor;
        if (d == null) {
            synchronized (this) {
                // Re-read under the lock so that two threads racing past the first check build it
                // only once.
                d = this.descriptor;
                if (d == null) {
                    d = (SchemaDescriptor) new PuzzleLevels(this).run();
                    this.descriptor = d;
                }
            }
        }
        return d;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        SchemaDescriptor d = getDescriptor();
        ((Encoder) encoder.beginStructure(d)).endStructure(d);
    }

    @Override
    public Object decode(Decoder decoder) {
        SchemaDescriptor d = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(d);
        int index = structure.decodeElementIndex(d);
        // -1 means no more elements, and any other index means the input held a field that an
        // empty structure cannot take.
        if (index != -1) {
            throw new SerialException("Unexpected index " + index);
        }
        structure.endStructure(d);
        return Unit.INSTANCE;
    }
}
