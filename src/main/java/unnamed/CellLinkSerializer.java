/*
 * Reads and writes a CellLink as a structure of two int elements, first at index 0 and second at
 * index 1. Both directions use the one descriptor that the static block builds. Deserialize loops
 * over element indices until it gets -1 and records each field it has read in a bit mask. It
 * builds the link only when both fields are present.
 */
package unnamed;

/** Serializer for CellLink (a less-than sign): first and second, the smaller and the larger cell. */
public final class CellLinkSerializer implements KSerializer {
    public static final CellLinkSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = CellLinkSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int first = 0;
        int second = 0;
        // Bit 1 marks first and bit 2 marks second. Reading only first leaves the mask at 1, which
        // is not 3, so throwMissingFields runs.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // Index -1 means the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    first = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    second = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        if (bitMask != 3) {
            SharedUtilsKt.throwMissingFields(bitMask, 3, descriptor);
            throw null;
        }
        return new CellLink(first, second);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CellLink link = (CellLink) value;
        SchemaDescriptor descriptor = CellLinkSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        // The indices 0 and 1 must match the order of the addElement calls in the static block.
        composite.encodeInt(0, link.first, descriptor);
        composite.encodeInt(1, link.second, descriptor);
        composite.endStructure(descriptor);
    }

    static {
        CellLinkSerializer serializer = new CellLinkSerializer();
        INSTANCE = serializer;
        // The element count 2 matches the two addElement calls that follow.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.CellLink", serializer, 2);
        delegate.addElement("first", false);
        delegate.addElement("second", false);
        descriptor = delegate;
    }
}
