/*
 * Converts the less-than board (PuzzleSubstate09) to a seven-element structure and back.
 * deserialize loops over the element indices the decoder reports, storing each value and setting
 * one bit per element. It then requires the first five (size, givens, cells, links, solution)
 * before calling the board's constructor, while selected and moves keep null and 0 when absent.
 * serialize writes the five required elements every time, and writes selected and moves only when
 * they differ from those values or the encoder asks for defaults, so an omitted element decodes to
 * the value it had. The static block fixes the index of each element name.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the less-than board (PuzzleSubstate09) with seven elements: size, givens (one flag a cell),
 * cells, links (CellLink signs), solution, then selected (nullable) and moves, which are optional.
 */
public final class PuzzleSubstate09Serializer implements KSerializer {
    public static final PuzzleSubstate09Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * FLAGS carries givens, INTS carries both cells and solution, and LINKS carries the signs
     * through CellLinkSerializer.
     */
    private static final Codec FLAGS = new ArrayListSerializer(BooleanSerializer.INSTANCE);
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);
    private static final Codec LINKS = new ArrayListSerializer(CellLinkSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate09Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int size = 0;
        List givens = null;
        List cells = null;
        List links = null;
        List solution = null;
        Integer selected = null;
        int moves = 0;
        // Bits 1, 2, 4, 8 and 16 are the required elements, 32 is selected and 64 is moves.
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
                    givens = (List) composite.decodeSerializableElement(descriptor, 1, FLAGS, givens);
                    bitMask |= 2;
                    break;
                case 2:
                    cells = (List) composite.decodeSerializableElement(descriptor, 2, INTS, cells);
                    bitMask |= 4;
                    break;
                case 3:
                    links = (List) composite.decodeSerializableElement(descriptor, 3, LINKS, links);
                    bitMask |= 8;
                    break;
                case 4:
                    solution = (List) composite.decodeSerializableElement(descriptor, 4, INTS, solution);
                    bitMask |= 16;
                    break;
                case 5:
                    // selected goes through the nullable call, so an explicit null in the input is
                    // accepted and leaves the field null.
                    selected = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, selected);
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
        // 31 = 1|2|4|8|16. Example: input with everything but links gives 1|2|4|16|32|64 = 119,
        // and 119 & 31 = 23, not 31, so decoding fails.
        if ((bitMask & 31) != 31) {
            SharedUtilsKt.throwMissingFields(bitMask, 31, descriptor);
            throw null;
        }
        // The constructor calls getClass on givens, cells, links and solution, so a null among
        // them throws there, and it derives the row and column cell lists from size.
        return new PuzzleSubstate09(size, givens, cells, links, solution, selected, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        // selected's slot holds the int codec; its null is read and written by the nullable element calls.
        return new Codec[]{IntCodec.INSTANCE, FLAGS, INTS, LINKS, INTS, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PuzzleSubstate09 state = (PuzzleSubstate09) value;
        SchemaDescriptor descriptor = PuzzleSubstate09Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, state.size, descriptor);
        composite.encodeSerializableElement(descriptor, 1, FLAGS, state.givens);
        composite.encodeSerializableElement(descriptor, 2, INTS, state.cells);
        composite.encodeSerializableElement(descriptor, 3, LINKS, state.links);
        composite.encodeSerializableElement(descriptor, 4, INTS, state.solution);
        // Asked after the required elements; when true, selected is written even if null and moves
        // even if 0.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        // A null selection is omitted, and reading the structure back leaves selected null, so the
        // round trip keeps it.
        if (defaults || state.selected != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, state.selected);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(6, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate09Serializer serializer = new PuzzleSubstate09Serializer();
        INSTANCE = serializer;
        // The count 7 must equal the addElement calls; the true flags mark selected and moves as
        // optional.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.InequalityState", serializer, 7);
        delegate.addElement("size", false);
        delegate.addElement("givens", false);
        delegate.addElement("cells", false);
        delegate.addElement("links", false);
        delegate.addElement("solution", false);
        delegate.addElement("selected", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
