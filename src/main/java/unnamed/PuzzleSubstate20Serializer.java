/*
 * Reads and writes a NonogramState as five structured elements through one descriptor built in the
 * static block. Decoding takes elements in any order and marks each one read as a bit. It rejects
 * input that lacks width, height or solution. Encoding always writes those three, and leaves out
 * cells and moves when they hold their plain values unless the format asks for defaults.
 */
package unnamed;

/**
 * Serializer for the nonogram board (NonogramState) with five elements: width, height and solution, then cells (all
 * empty when absent) and moves, which are optional.
 */
public final class PuzzleSubstate20Serializer implements KSerializer {
    public static final PuzzleSubstate20Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate20Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int width = 0;
        int height = 0;
        String solution = null;
        String cells = null;
        int moves = 0;
        // Bit k marks element k as read; only the bits for slots 0 to 2 are checked below.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    width = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    height = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    solution = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    cells = composite.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    moves = composite.decodeIntElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Width, height and solution are required. A mask of 11 (width, height, cells) masks to 3,
        // not 7, so the missing field is reported against the descriptor.
        if ((bitMask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(bitMask, 7, descriptor);
            throw null;
        }
        // Cells is still null here when element 3 was not read, and moves is then 0 if element 4
        // was absent.
        return new NonogramState(width, height, solution, cells, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        // One codec per descriptor slot, in slot order: two ints, two strings, then an int.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NonogramState state = (NonogramState) value;
        SchemaDescriptor descriptor = PuzzleSubstate20Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        // When the format asks for defaults, cells and moves are written whatever they hold.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeInt(0, state.width, descriptor);
        composite.encodeInt(1, state.height, descriptor);
        composite.encodeStringElement(descriptor, 2, state.solution);
        // Cells are skipped when they equal one '.' per square; width 5 by height 4 gives 20 dots.
        // Any other content is written.
        if (defaults || !state.cells.equals(".".repeat(state.width * state.height))) {
            composite.encodeStringElement(descriptor, 3, state.cells);
        }
        if (defaults || state.moves != 0) {
            // Moves of 0 are left out unless defaults are wanted.
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate20Serializer serializer = new PuzzleSubstate20Serializer();
        INSTANCE = serializer;
        // Serial name, owning serializer and element count 5; only cells and moves are flagged
        // optional below.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.NonogramState", serializer, 5);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("solution", false);
        delegate.addElement("cells", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
