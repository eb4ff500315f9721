/*
 * Reads and writes EquationState as a seven-element structure. deserialize collects elements in
 * whatever order the decoder reports them, then builds the state from the raw values plus a mask
 * of which elements were read. serialize always writes the three required elements, and writes
 * each optional one only when it differs from its default or the encoder asks for defaults. The
 * static descriptor fixes the element indices 0 to 6 that all the methods share.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for EquationState with seven elements: length, maxGuesses and answer are required;
 * guesses (empty), current (""), moves (0) and opener (0) are optional.
 */
public final class PuzzleSubstate07Serializer implements KSerializer, Serializer {
    public static final PuzzleSubstate07Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate07Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Slot 3 of EquationState.CHILD_SERIALIZERS holds the codec for the guesses list, and
        // deserialize, serialize and childSerializers all read that same slot.
        LazySerializer[] lazy = EquationState.CHILD_SERIALIZERS;
        int length = 0;
        int maxGuesses = 0;
        String answer = null;
        List guesses = null;
        String current = null;
        int moves = 0;
        int opener = 0;
        // Bit n is set when element n was read, so a stream with only length, maxGuesses and
        // answer leaves 1 | 2 | 4 = 7.
        int bitMask = 0;
        // Reading stops only at index -1, so elements may arrive in any order and optional ones
        // may be missing.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    length = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    maxGuesses = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    answer = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    guesses = (List) composite.decodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), guesses);
                    bitMask |= 8;
                    break;
                case 4:
                    current = composite.decodeStringElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    moves = composite.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    opener = composite.decodeIntElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask goes first so the constructor can tell which raw values were read; unread ones
        // are still 0 or null here. The other arguments follow the constructor's order, not the
        // element order: moves and opener come before answer, current and guesses.
        return new EquationState(bitMask, length, maxGuesses, moves, opener, answer, current, guesses);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazy = EquationState.CHILD_SERIALIZERS;
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, StringSerializer.INSTANCE, (Codec) lazy[3].getValue(), StringSerializer.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EquationState state = (EquationState) value;
        SchemaDescriptor descriptor = PuzzleSubstate07Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] lazy = EquationState.CHILD_SERIALIZERS;
        composite.encodeInt(0, state.length, descriptor);
        composite.encodeInt(1, state.maxGuesses, descriptor);
        composite.encodeStringElement(descriptor, 2, state.answer);
        // This is queried once and reused for all four optional elements.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        // With defaults off, a state with no guesses, current "", moves 0 and opener 0 writes just
        // elements 0 to 2.
        if (defaults || !state.guesses.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), state.guesses);
        }
        if (defaults || !state.current.equals("")) {
            composite.encodeStringElement(descriptor, 4, state.current);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(5, state.moves, descriptor);
        }
        if (defaults || state.opener != 0) {
            composite.encodeInt(6, state.opener, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate07Serializer serializer = new PuzzleSubstate07Serializer();
        INSTANCE = serializer;
        // addElement's flag marks an element optional, and the call order defines the indices, so
        // moving a call would misalign every index used above.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.EquationState", serializer, 7);
        delegate.addElement("length", false);
        delegate.addElement("maxGuesses", false);
        delegate.addElement("answer", false);
        delegate.addElement("guesses", true);
        delegate.addElement("current", true);
        delegate.addElement("moves", true);
        delegate.addElement("opener", true);
        descriptor = delegate;
    }
}
