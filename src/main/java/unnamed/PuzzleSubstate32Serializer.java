/*
 * Reads and writes the tents board as seven indexed elements: an int size, two flag lists, two int
 * clue lists, an int cell list and an int move count. deserialize records each element it reads
 * with a bit per index and passes that mask with the values to TentsState's constructor. It does
 * no required-field check of its own. serialize always writes the first five elements. It writes
 * cells and moves only when they differ from an all-empty board and zero, unless the format
 * encodes defaults.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the tents board (TentsState) with seven elements: size, trees, rowClues, columnClues and solution,
 * then cells (every cell empty when absent) and moves, which are optional.
 */
public final class PuzzleSubstate32Serializer implements KSerializer {
    public static final PuzzleSubstate32Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    private static final Codec FLAGS = new ArrayListSerializer(BooleanSerializer.INSTANCE);
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate32Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int size = 0;
        List trees = null;
        List rowClues = null;
        List columnClues = null;
        List solution = null;
        List cells = null;
        int moves = 0;
        // Bit i marks element i as read. A board holding only size and trees gives 1 | 2 = 3.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            // -1 ends the loop, and indexes above 6 go to SerialErrors.unknownElement.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    size = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // trees and solution share the boolean list codec, and the three int lists
                    // share INTS.
                    trees = (List) composite.decodeSerializableElement(descriptor, 1, FLAGS, trees);
                    bitMask |= 2;
                    break;
                case 2:
                    rowClues = (List) composite.decodeSerializableElement(descriptor, 2, INTS, rowClues);
                    bitMask |= 4;
                    break;
                case 3:
                    columnClues = (List) composite.decodeSerializableElement(descriptor, 3, INTS, columnClues);
                    bitMask |= 8;
                    break;
                case 4:
                    solution = (List) composite.decodeSerializableElement(descriptor, 4, FLAGS, solution);
                    bitMask |= 16;
                    break;
                case 5:
                    cells = (List) composite.decodeSerializableElement(descriptor, 5, INTS, cells);
                    bitMask |= 32;
                    break;
                case 6:
                    moves = composite.decodeIntElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // After the leading mask, the argument order follows the elements. Absent elements arrive
        // as 0 or null with their bit clear.
        return new TentsState(bitMask, size, trees, rowClues, columnClues, solution, cells, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        // Slots line up with element indexes 0 to 6.
        return new Codec[]{IntCodec.INSTANCE, FLAGS, INTS, INTS, FLAGS, INTS, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TentsState state = (TentsState) value;
        SchemaDescriptor descriptor = PuzzleSubstate32Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        // Asked once, before anything is written, and reused for both optional elements.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeInt(0, state.size, descriptor);
        composite.encodeSerializableElement(descriptor, 1, FLAGS, state.trees);
        composite.encodeSerializableElement(descriptor, 2, INTS, state.rowClues);
        composite.encodeSerializableElement(descriptor, 3, INTS, state.columnClues);
        composite.encodeSerializableElement(descriptor, 4, FLAGS, state.solution);
        // Cells such as [0, 0, 2] are not blank and get written. All zeros or an empty list are
        // skipped, which leaves bit 32 clear when the data is read back.
        if (defaults || !isBlank(state.cells)) {
            composite.encodeSerializableElement(descriptor, 5, INTS, state.cells);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(6, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    /** True when the marks equal the default: every cell empty. */
    private static boolean isBlank(List cells) {
        // Stops at the first nonzero mark. Every element must be a Number, or the cast fails.
        for (Object mark : cells) {
            if (((Number) mark).intValue() != 0) {
                return false;
            }
        }
        return true;
    }

    static {
        PuzzleSubstate32Serializer serializer = new PuzzleSubstate32Serializer();
        INSTANCE = serializer;
        // Only cells and moves carry the optional flag.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.TentsState", serializer, 7);
        delegate.addElement("size", false);
        delegate.addElement("trees", false);
        delegate.addElement("rowClues", false);
        delegate.addElement("columnClues", false);
        delegate.addElement("solution", false);
        delegate.addElement("cells", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
