/*
 * Reads and writes a Block as four required ints at element indices 0 to 3: start row, start
 * column, end row and end column. deserialize keeps the bounds in an array and records in a bit
 * mask which indices arrived, then passes both to Block's constructor. serialize writes all four
 * in index order. The static block builds the single instance and its four-element descriptor.
 */
package unnamed;

/**
 * Serializer for a Shikaku rectangle (Block): r0, c0, r1, c1 (inclusive bounds), all required.
 */
public final class BlockSerializer implements KSerializer, Serializer {
    public static final BlockSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = BlockSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bounds that are never read stay 0.
        int[] bounds = new int[4];
        int seen = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the structure. Any index outside 0..3 goes to SerialErrors.unknownElement,
            // and null is returned.
            if (index == -1) {
                reading = false;
            } else if (index >= 0 && index < 4) {
                bounds[index] = composite.decodeIntElement(descriptor, index);
                // Bit i is set once element i is read. For example, reading only indices 0 and 2
                // gives seen = 5 (binary 101).
                seen |= 1 << index;
            } else {
                SerialErrors.unknownElement(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new Block(seen, bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Block block = (Block) value;
        SchemaDescriptor descriptor = BlockSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, block.startRow, descriptor);
        composite.encodeInt(1, block.startCol, descriptor);
        composite.encodeInt(2, block.endRow, descriptor);
        composite.encodeInt(3, block.endCol, descriptor);
        composite.endStructure(descriptor);
    }

    static {
        BlockSerializer serializer = new BlockSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.Block", serializer, 4);
        delegate.addElement("r0", false);
        delegate.addElement("c0", false);
        delegate.addElement("r1", false);
        delegate.addElement("c1", false);
        descriptor = delegate;
    }
}
