/*
 * Converts the lamps board (Cell) to a five-element structure and back. Decoding collects size,
 * cells and litBits as required elements and marks and moves as optional ones, tracking each in
 * bitMask. Once the structure ends, it picks how to build the Cell by whether marks was read.
 * Encoding always writes the three required elements, writes marks only when it holds an 'L' or an
 * 'x', and writes moves only when nonzero, unless the encoder asks for defaults.
 */
package unnamed;

/**
 * Serializer for the lamps board (Cell) with five elements: size, cells and litBits, then marks (blank when absent)
 * and moves, which are optional.
 */
public final class PuzzleSubstate11Serializer implements KSerializer {
    public static final PuzzleSubstate11Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate11Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int size = 0;
        String cells = null;
        String litBits = null;
        String marks = null;
        int moves = 0;
        // Bits: 1 size, 2 cells, 4 litBits, 8 marks, 16 moves; only the first three are checked.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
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
                    cells = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    litBits = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    marks = composite.decodeStringElement(descriptor, 3);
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
        // Example: input with size and cells but no litBits gives bitMask 3 plus any optional
        // bits, and that & 7 = 3, so no Cell is built.
        if ((bitMask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(bitMask, 7, descriptor);
            throw null;
        }
        // With marks read, the five-argument constructor takes it directly. Without it, marks goes
        // in as null to the six-argument constructor with mask 8 and moves 0, and copyWith with
        // mask 2|8 then carries moves in, leaving marks to Cell rather than to the input.
        return marks != null ? new Cell(size, cells, litBits, marks, moves)
                : Cell.copyWith(new Cell(size, cells, litBits, null, 8, 0), null, null, moves, 2 | 8);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Cell state = (Cell) value;
        SchemaDescriptor descriptor = PuzzleSubstate11Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        // Asked before any element is written; the flag gates only marks and moves.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeInt(0, state.size, descriptor);
        composite.encodeStringElement(descriptor, 1, state.cells);
        composite.encodeStringElement(descriptor, 2, state.litBits);
        // A marks string with no 'L' and no 'x' is omitted unless defaults are forced, and when
        // read back its absence sends deserialize down the copyWith path.
        if (defaults || state.marks.indexOf('L') >= 0 || state.marks.indexOf('x') >= 0) {
            composite.encodeStringElement(descriptor, 3, state.marks);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate11Serializer serializer = new PuzzleSubstate11Serializer();
        INSTANCE = serializer;
        // The five addElement calls give the indices used in the switch and in childSerializers;
        // marks and moves are flagged optional.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.LampsState", serializer, 5);
        delegate.addElement("size", false);
        delegate.addElement("cells", false);
        delegate.addElement("litBits", false);
        delegate.addElement("marks", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
