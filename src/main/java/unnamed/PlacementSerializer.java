/*
 * Converts a Placement2 to and from a structure of two ints under a single descriptor built once
 * in the static block. serialize writes first at index 0 and second at index 1. deserialize reads
 * element indices until -1, then passes both values to Placement2 together with a bit mask of the
 * elements it saw.
 */
package unnamed;

/**
 * Serializer for Placement2 (where a domino lies: the cells of its two halves), two required ints "first" and
 * "second".
 */
public final class PlacementSerializer implements KSerializer {
    public static final PlacementSerializer INSTANCE = new PlacementSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // INSTANCE is initialised above this block, so the descriptor receives the created
        // serializer rather than null.
        GeneratedDescriptor elements = new GeneratedDescriptor("com.example.daybook.puzzles.Placement", INSTANCE, 2);
        elements.addElement("first", false);
        elements.addElement("second", false);
        descriptor = elements;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PlacementSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int first = 0;
        int second = 0;
        // Bit 1 marks first as read and bit 2 marks second. A missing element keeps its value of
        // 0; for example, input with only second gives mask 2 and first 0.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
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
        return new Placement2(bitMask, first, second);
    }

    @Override
    public final Codec[] childSerializers() {
        // Child serializers are listed in element index order.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Placement2 placement = (Placement2) value;
        SchemaDescriptor descriptor = PlacementSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, placement.first, descriptor);
        composite.encodeInt(1, placement.second, descriptor);
        composite.endStructure(descriptor);
    }
}
