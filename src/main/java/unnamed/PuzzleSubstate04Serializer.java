/*
 * Reads and writes the codeword board (PuzzleSubstate04) as a seven-element structure. deserialize
 * gathers elements in whatever order the decoder gives and builds the board only if all five
 * required ones were seen. serialize always writes those five, and writes selected and moves only
 * when they are non-default or the encoder asks for defaults. The static descriptor's element
 * order sets the indices 0 to 6 that both methods use.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the codeword board (PuzzleSubstate04) with seven elements: size, grid, solution,
 * letters and revealed, then selected (nullable) and moves, which are optional.
 */
public final class PuzzleSubstate04Serializer implements ValueSerializer {
    public static final PuzzleSubstate04Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * This one list-of-int codec serves grid, solution, letters and revealed, since all four are
     * lists of ints.
     */
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate04Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int size = 0;
        List grid = null;
        List solution = null;
        List letters = null;
        List revealed = null;
        Integer selected = null;
        int moves = 0;
        // Bit n marks element n as read: bits 1 to 16 cover the required elements, and 32 and 64
        // cover the optional ones.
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
                    grid = (List) composite.decodeSerializableElement(descriptor, 1, INTS, grid);
                    bitMask |= 2;
                    break;
                case 2:
                    solution = (List) composite.decodeSerializableElement(descriptor, 2, INTS, solution);
                    bitMask |= 4;
                    break;
                case 3:
                    letters = (List) composite.decodeSerializableElement(descriptor, 3, INTS, letters);
                    bitMask |= 8;
                    break;
                case 4:
                    revealed = (List) composite.decodeSerializableElement(descriptor, 4, INTS, revealed);
                    bitMask |= 16;
                    break;
                case 5:
                    // The previous value is passed back in, and a null written for selected
                    // decodes back to null.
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
        // 31 covers bits 0 to 4, the required elements. A stream missing revealed gives bitMask
        // 15, and 15 & 31 is 15, not 31, so throwMissingFields reports the absent element against
        // the descriptor.
        if ((bitMask & 31) != 31) {
            SharedUtilsKt.throwMissingFields(bitMask, 31, descriptor);
            throw null;
        }
        // selected and moves keep null and 0 when their elements were not read.
        return new PuzzleSubstate04(size, grid, solution, letters, revealed, selected, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        // selected's slot holds the int codec; its null is read and written by the nullable element calls.
        return new Codec[]{IntCodec.INSTANCE, INTS, INTS, INTS, INTS, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PuzzleSubstate04 state = (PuzzleSubstate04) value;
        SchemaDescriptor descriptor = PuzzleSubstate04Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, state.size, descriptor);
        composite.encodeSerializableElement(descriptor, 1, INTS, state.grid);
        composite.encodeSerializableElement(descriptor, 2, INTS, state.solution);
        composite.encodeSerializableElement(descriptor, 3, INTS, state.letters);
        composite.encodeSerializableElement(descriptor, 4, INTS, state.revealed);
        // This is asked once and reused for both optional elements.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        // A board with nothing selected and no moves writes only elements 0 to 4 unless defaults
        // are requested; reading it back restores null and 0.
        if (defaults || state.selected != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, state.selected);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(6, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate04Serializer serializer = new PuzzleSubstate04Serializer();
        INSTANCE = serializer;
        // The second addElement argument marks an element optional, and the five false entries are
        // exactly bits 0 to 4, the ones deserialize's mask check demands.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.CodewordState", serializer, 7);
        delegate.addElement("size", false);
        delegate.addElement("grid", false);
        delegate.addElement("solution", false);
        delegate.addElement("letters", false);
        delegate.addElement("revealed", false);
        delegate.addElement("selected", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
