/*
 * Reads and writes the sudoku board as six indexed elements, and two list codecs are shared
 * between the fields. deserialize collects each element with a bit per index and rejects input
 * that lacks any of the first three. It then builds a SudokuBoard, and when moves is nonzero it
 * returns a copy carrying them. serialize always writes the three required lists. It writes each
 * optional element only when it differs from what deserialize would fill in, or when the format
 * asks for defaults.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the sudoku board (PuzzleState4; the cage state's grid and the sealed state list's sudoku slot) with
 * six elements: givens (one flag a cell), values and solution (digits), then selected (nullable), notes (a digit
 * mask a cell) and moves, which are optional.
 */
public final class PuzzleSubstate29Serializer implements KSerializer {
    public static final PuzzleSubstate29Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * One codec for boolean lists and one for int lists serve every list element, in both
     * directions and in childSerializers.
     */
    private static final Codec FLAGS = new ArrayListSerializer(BooleanSerializer.INSTANCE);
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate29Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List givens = null;
        List values = null;
        List solution = null;
        Integer selected = null;
        List notes = null;
        int moves = 0;
        // Bit i set means element i was read. For example, givens and notes give 1 | 16 = 17.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    givens = (List) composite.decodeSerializableElement(descriptor, 0, FLAGS, givens);
                    bitMask |= 1;
                    break;
                case 1:
                    values = (List) composite.decodeSerializableElement(descriptor, 1, INTS, values);
                    bitMask |= 2;
                    break;
                case 2:
                    solution = (List) composite.decodeSerializableElement(descriptor, 2, INTS, solution);
                    bitMask |= 4;
                    break;
                case 3:
                    // The nullable call lets an explicit null be read into selected. selected also
                    // stays null when the element is absent.
                    selected = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, selected);
                    bitMask |= 8;
                    break;
                case 4:
                    notes = (List) composite.decodeSerializableElement(descriptor, 4, INTS, notes);
                    bitMask |= 16;
                    break;
                case 5:
                    moves = composite.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 7 covers bits 0 to 2, the three required lists. With givens and values but no solution
        // the mask is 3, and 3 & 7 = 3, so the missing fields are reported.
        if ((bitMask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(bitMask, 7, descriptor);
            throw null;
        }
        // Absent optional elements take the board's defaults: no selection, empty notes, no moves. The board comes back
        // as a SudokuBoard (a PuzzleState4), the classic sudoku's name that the cage state's grid accepts too.
        PuzzleState4 board = new SudokuBoard(givens, values, solution, selected, notes, (bitMask & 16) == 0 ? 32 : 0);
        // The board above got 32 as its last argument when notes was absent (bit 16 clear) and 0
        // when notes was present. With moves 0 it is returned as built; otherwise copy is given
        // the read moves and 2 | 8 | 32 = 42 as its last argument.
        return moves == 0 ? board : PuzzleState4.copy(board, null, null, moves, null, 2 | 8 | 32);
    }

    @Override
    public final Codec[] childSerializers() {
        // selected's slot holds the int codec; its null is read and written by the nullable element calls.
        return new Codec[]{FLAGS, INTS, INTS, IntCodec.INSTANCE, INTS, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PuzzleState4 board = (PuzzleState4) value;
        SchemaDescriptor descriptor = PuzzleSubstate29Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, FLAGS, board.givens);
        composite.encodeSerializableElement(descriptor, 1, INTS, board.values);
        composite.encodeSerializableElement(descriptor, 2, INTS, board.solution);
        // Read once and reused for all three optional elements.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        if (defaults || board.selectedIndex != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, board.selectedIndex);
        }
        // noNotes stays true only when every mask is 0, so an empty list also counts as no notes.
        // A list like [0, 0, 4] turns it false, and notes are written.
        boolean noNotes = true;
        for (Object mask : board.notes) {
            noNotes &= ((Number) mask).intValue() == 0;
        }
        if (defaults || !noNotes) {
            composite.encodeSerializableElement(descriptor, 4, INTS, board.notes);
        }
        // A zero moves is dropped, matching the 0 that deserialize starts with.
        if (defaults || board.moves != 0) {
            composite.encodeInt(5, board.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate29Serializer serializer = new PuzzleSubstate29Serializer();
        INSTANCE = serializer;
        // Only selected, notes and moves are marked optional, which are the three elements
        // serialize can skip.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.SudokuBoard", serializer, 6);
        delegate.addElement("givens", false);
        delegate.addElement("values", false);
        delegate.addElement("solution", false);
        delegate.addElement("selected", true);
        delegate.addElement("notes", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
