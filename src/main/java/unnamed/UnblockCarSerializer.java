/*
 * Converts UnblockCar to and from the serial format as four elements: row, col, length, across.
 * deserialize takes the elements in whatever order the decoder reports them and sets one mask bit
 * for each element it reads. It hands that mask to UnblockCar's constructor. serialize writes all
 * four by index. Both directions rely on the element indices that the shared descriptor fixes in
 * the static block.
 */
package unnamed;

/**
 * Serializer for UnblockCar with four elements: row and col of its first cell, length and across.
 */
public final class UnblockCarSerializer implements KSerializer {
    public static final UnblockCarSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = UnblockCarSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int row = 0;
        int col = 0;
        int length = 0;
        boolean across = false;
        // Bit i is set when element i is read: row and length alone give 1|4 = 5, and all four
        // give 15.
        int bitMask = 0;
        // Loops until the decoder reports -1 for the end of the structure. An element absent from
        // the input keeps its 0 or false default and leaves its bit clear.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    row = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    col = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    length = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    across = composite.decodeBooleanElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                // Any index outside 0..3 goes to SerialErrors.unknownElement, and null is returned
                // if that call comes back.
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        // Closes the structure opened above only after every element has been read.
        composite.endStructure(descriptor);
        // UnblockCar checks that all four elements were read.
        return new UnblockCar(across, bitMask, row, col, length);
    }

    @Override
    public final Codec[] childSerializers() {
        // Element serializers in descriptor index order: three ints, then the boolean.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnblockCar state = (UnblockCar) value;
        SchemaDescriptor descriptor = UnblockCarSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, state.row, descriptor);
        composite.encodeInt(1, state.col, descriptor);
        composite.encodeInt(2, state.length, descriptor);
        composite.encodeBooleanElement(descriptor, 3, state.across);
        composite.endStructure(descriptor);
    }

    static {
        // INSTANCE is set before the descriptor is built, because the descriptor is given the
        // serializer.
        UnblockCarSerializer serializer = new UnblockCarSerializer();
        INSTANCE = serializer;
        // The add order assigns indices 0 to 3, matching deserialize's cases and serialize's
        // encode calls.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.UnblockCar", serializer, 4);
        delegate.addElement("row", false);
        delegate.addElement("col", false);
        delegate.addElement("length", false);
        delegate.addElement("across", false);
        descriptor = delegate;
    }
}
