/*
 * Turns the Hexwords board (PointerState) into a five-element structure and back, with StepCodec
 * nested for the list of steps (HintStep). Decoding takes elements in whatever order the decoder
 * reports them and records each in a bit of bitMask. Once the structure ends, it builds a board
 * only if cells, word and budget were all seen. Encoding always writes those three and skips steps
 * and moves at their defaults unless the encoder asks for defaults. The static block's descriptor
 * fixes the element indices that both directions and childSerializers rely on.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Serializer for the Hexwords board (PointerState) with five elements: cells, word and budget are
 * required; steps (empty) and moves (0) are optional. Each step is written as its word and cells.
 */
public final class PuzzleSubstate08Serializer implements KSerializer, Serializer {
    public static final PuzzleSubstate08Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * Shared by the board's cells and by StepCodec's cells; static initialisers run in textual
     * order, so INTS and STEPS are set before the static block creates INSTANCE.
     */
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);
    /**
     * Reading StepCodec.INSTANCE here loads StepCodec, whose own static block sets INSTANCE and
     * its descriptor first.
     */
    private static final Codec STEPS = new ArrayListSerializer(StepCodec.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The local shadows the static field; every element call below passes this descriptor,
        // whose indices 0 to 4 are the ones added in the static block.
        SchemaDescriptor descriptor = PuzzleSubstate08Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List cells = null;
        String word = null;
        int budget = 0;
        List steps = null;
        int moves = 0;
        // Bit n is set when element n is read: 1 cells, 2 word, 4 budget, 8 steps, 16 moves; only
        // the low three bits are checked after the loop.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 from decodeElementIndex ends the loop, and endStructure is called only after
                // it.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The list read so far is passed back in, so an element that appears twice is
                    // handed its earlier value instead of null.
                    cells = (List) composite.decodeSerializableElement(descriptor, 0, INTS, cells);
                    bitMask |= 1;
                    break;
                case 1:
                    word = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    budget = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    steps = (List) composite.decodeSerializableElement(descriptor, 3, STEPS, steps);
                    bitMask |= 8;
                    break;
                case 4:
                    moves = composite.decodeIntElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                // An index outside 0 to 4 goes to unknownElement; if that returns, the method
                // yields null rather than a board.
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 7 is cells|word|budget. Example: with budget absent, bitMask is at most 1|2|8|16 = 27,
        // and 27 & 7 = 3, so the check fails.
        if ((bitMask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(bitMask, 7, descriptor);
            // If throwMissingFields returns, this still throws a NullPointerException, so no board
            // is built with a null cells or word.
            throw null;
        }
        // An absent steps becomes an empty list, matching the encoder, which leaves an empty list
        // out; an absent moves stays 0.
        return new PointerState(cells, word, budget, steps != null ? steps : Collections.emptyList(), moves);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{INTS, StringSerializer.INSTANCE, IntCodec.INSTANCE, STEPS, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PointerState state = (PointerState) value;
        SchemaDescriptor descriptor = PuzzleSubstate08Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, INTS, state.cells);
        composite.encodeStringElement(descriptor, 1, state.word);
        composite.encodeInt(2, state.budget, descriptor);
        // Asked once, after the required elements; when true, steps and moves are written even at
        // their defaults.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        // An empty steps list is left out unless defaults are forced, and deserialize turns its
        // absence back into an empty list.
        if (defaults || !state.steps.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 3, STEPS, state.steps);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate08Serializer serializer = new PuzzleSubstate08Serializer();
        INSTANCE = serializer;
        // The count 5 must match the addElement calls below; their order gives the indices used by
        // both switch statements' counterparts in deserialize, serialize and childSerializers, and
        // true marks steps and moves as optional.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.HexwordsState", serializer, 5);
        delegate.addElement("cells", false);
        delegate.addElement("word", false);
        delegate.addElement("budget", false);
        delegate.addElement("steps", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }

    /** One taken word: the word and the cells it was traced over. */
    private static final class StepCodec implements KSerializer {
        static final StepCodec INSTANCE;
        private static final SchemaDescriptor descriptor;

        /**
         * Same pattern as the board: word sets bit 1 and cells bit 2, and both are required.
         */
        @Override
        public Object deserialize(Decoder decoder) {
            SchemaDescriptor descriptor = StepCodec.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String word = null;
            List cells = null;
            int bitMask = 0;
            for (boolean reading = true; reading; ) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        word = composite.decodeStringElement(descriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        cells = (List) composite.decodeSerializableElement(descriptor, 1, INTS, cells);
                        bitMask |= 2;
                        break;
                    default:
                        SerialErrors.unknownElement(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // Example: a step holding only its word gives bitMask 1, and 1 & 3 = 1, so no HintStep
            // is built.
            if ((bitMask & 3) != 3) {
                SharedUtilsKt.throwMissingFields(bitMask, 3, descriptor);
                throw null;
            }
            return new HintStep(word, cells);
        }

        @Override
        public Codec[] childSerializers() {
            return new Codec[]{StringSerializer.INSTANCE, INTS};
        }

        @Override
        public SchemaDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            HintStep step = (HintStep) value;
            SchemaDescriptor descriptor = StepCodec.descriptor;
            Encoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, step.word);
            // Cells reuse the outer INTS codec, so a step's cells take the same form as the
            // board's.
            composite.encodeSerializableElement(descriptor, 1, INTS, step.cells);
            composite.endStructure(descriptor);
        }

        static {
            // INSTANCE is set here, before the outer STEPS field reads it.
            StepCodec serializer = new StepCodec();
            INSTANCE = serializer;
            GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.HexwordsState.Step", serializer, 2);
            delegate.addElement("word", false);
            delegate.addElement("cells", false);
            descriptor = delegate;
        }
    }
}
