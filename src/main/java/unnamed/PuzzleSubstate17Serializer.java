/*
 * Converts the mines board (MinesBoard) to a seven-element structure and back. deserialize reads
 * elements in the order the decoder gives them and sets a bit for each. After the structure
 * closes, it requires width, height, number, layout and cells, while moves defaults to 0 and
 * shownMines to an empty list. serialize always writes the five required elements, and writes
 * moves and shownMines only when they are nonzero or non-empty, or when the encoder asks for
 * defaults. The descriptor from the static block ties each name to the index used in both
 * directions and by childSerializers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Serializer for the mines board (MinesBoard) with seven elements: width, height, number, layout and cells, then
 * moves and shownMines, which are optional (0 and none).
 */
public final class PuzzleSubstate17Serializer implements KSerializer {
    public static final PuzzleSubstate17Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * Used only for shownMines, a list of ints.
     */
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate17Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int width = 0;
        int height = 0;
        int number = 0;
        String layout = null;
        String cells = null;
        int moves = 0;
        // Starts as an empty list rather than null, so an absent element already holds its default
        // and needs no check before the constructor.
        List shownMines = Collections.emptyList();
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
                    number = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    layout = composite.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    cells = composite.decodeStringElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    moves = composite.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    // On the element's first appearance, the empty list from the start is what is
                    // passed in as the previous value.
                    shownMines = (List) composite.decodeSerializableElement(descriptor, 6, INTS, shownMines);
                    bitMask |= 64;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 31 covers the five required elements. Example: input lacking layout gives at most
        // 1|2|4|16|32|64 = 119, and 119 & 31 = 23, so decoding fails.
        if ((bitMask & 31) != 31) {
            SharedUtilsKt.throwMissingFields(bitMask, 31, descriptor);
            throw null;
        }
        // The constructor takes moves fourth, ahead of layout and cells, unlike the element order;
        // a change to either order must keep this call in step.
        return new MinesBoard(width, height, number, moves, layout, cells, shownMines);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, IntCodec.INSTANCE, INTS};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MinesBoard board = (MinesBoard) value;
        SchemaDescriptor descriptor = PuzzleSubstate17Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, board.width, descriptor);
        composite.encodeInt(1, board.height, descriptor);
        composite.encodeInt(2, board.number, descriptor);
        composite.encodeStringElement(descriptor, 3, board.layout);
        composite.encodeStringElement(descriptor, 4, board.cells);
        // Asked after the required elements; when true, a moves of 0 and an empty shownMines are
        // still written.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        if (defaults || board.moves != 0) {
            composite.encodeInt(5, board.moves, descriptor);
        }
        // An empty list is omitted and read back as the empty list set at the start of
        // deserialize.
        if (defaults || !board.shownMines.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 6, INTS, board.shownMines);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate17Serializer serializer = new PuzzleSubstate17Serializer();
        INSTANCE = serializer;
        // Seven addElement calls must match the count 7; moves and shownMines are the optional
        // ones.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.MinesState", serializer, 7);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("number", false);
        delegate.addElement("layout", false);
        delegate.addElement("cells", false);
        delegate.addElement("moves", true);
        delegate.addElement("shownMines", true);
        descriptor = delegate;
    }
}
