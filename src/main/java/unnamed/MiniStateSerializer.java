/*
 * Reads and writes Puzzle values as an eight-element structure: size, answer, clues and letters
 * are required, while cursor, across, moves and secondClues are optional. The descriptor built
 * once in static initialization fixes element names and indices, and childSerializers lists one
 * serializer per element in that same order, which deserialize and serialize follow too. Both list
 * elements take their serializers from slots 2 and 7 of Puzzle.childSerializers.
 */
package unnamed;

import java.util.List;

public final class MiniStateSerializer implements Serializer2 {
    public static final MiniStateSerializer INSTANCE = new MiniStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 matches the number of addElement calls below, one per element index 0 to 7.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.example.daybook.puzzles.MiniState", INSTANCE, 8);
        serialDescriptorImpl.addElement("size", false);
        serialDescriptorImpl.addElement("answer", false);
        serialDescriptorImpl.addElement("clues", false);
        serialDescriptorImpl.addElement("letters", false);
        // From here on the second argument is true: these four elements may be absent from input,
        // and serialize may leave them out.
        serialDescriptorImpl.addElement("cursor", true);
        serialDescriptorImpl.addElement("across", true);
        serialDescriptorImpl.addElement("moves", true);
        serialDescriptorImpl.addElement("secondClues", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.C(serialDescriptor);
        LazyValue[] serializers = Puzzle.childSerializers;
        int moves = 0;
        boolean reading = true;
        int size = 0;
        String answer = null;
        String letters = null;
        Integer cursor = null;
        // Locals start at 0, null or false; for any element that is never read, that starting
        // value is what reaches the Puzzle constructor, with its mask bit left clear.
        boolean across = false;
        List clues = null;
        List secondClues = null;
        // Bit n is set when element n was read. For example, reading only size and letters gives 1
        // | 8 = 9. The mask is handed to Puzzle along with the values.
        int mask = 0;
        while (reading) {
            // The loop accepts indices in whatever order composite.h returns them and ends only at
            // -1.
            int index = composite.h(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    size = composite.x(serialDescriptor, 0);
                    break;
                case 1:
                    mask |= 2;
                    answer = composite.o(serialDescriptor, 1);
                    break;
                case 2:
                    clues = (List) composite.w(serialDescriptor, 2, (Serializer) serializers[2].getValue(), clues);
                    mask |= 4;
                    break;
                case 3:
                    mask |= 8;
                    letters = composite.o(serialDescriptor, 3);
                    break;
                case 4:
                    cursor = (Integer) composite.g(serialDescriptor, 4, xz0.a, cursor);
                    mask |= 16;
                    break;
                case 5:
                    mask |= 32;
                    across = composite.t(serialDescriptor, 5);
                    break;
                case 6:
                    mask |= 64;
                    moves = composite.x(serialDescriptor, 6);
                    break;
                case 7:
                    secondClues = (List) composite.w(serialDescriptor, 7, (Serializer) serializers[7].getValue(), secondClues);
                    mask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 goes to g4.e, and deserialize then returns null
                    // instead of a Puzzle.
                    g4.e(index);
                    return null;
            }
        }
        // composite.r runs only once -1 has ended the loop, after every element has been read.
        composite.r(serialDescriptor);
        return new Puzzle(mask, size, answer, clues, letters, cursor, across, moves, secondClues);
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializers = Puzzle.childSerializers;
        xz0 intSerializer = xz0.a;
        StringSerializer stringSerializer = StringSerializer.a;
        // Entries follow element index order; only cursor, index 4, is passed through
        // UtilsKt.wrapIfNeeded, matching its Integer field that may be null.
        return new Serializer[]{intSerializer, stringSerializer, (Serializer) serializers[2].getValue(), stringSerializer, (Serializer) UtilsKt.wrapIfNeeded(intSerializer), vh.a, intSerializer, (Serializer) serializers[7].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Puzzle miniState = (Puzzle) value;
        miniState.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        Encoder composite = encoder.a(serialDescriptor);
        LazyValue[] serializers = Puzzle.childSerializers;
        // The four required elements are written every time, in index order.
        composite.l(0, miniState.size, serialDescriptor);
        composite.t(serialDescriptor, 1, miniState.answer);
        composite.p(serialDescriptor, 2, (Serializer) serializers[2].getValue(), miniState.clues);
        composite.t(serialDescriptor, 3, miniState.letters);
        // Each optional element is written when composite.v returns true or when its value differs
        // from the one left out here: cursor null, across true, moves 0, and secondClues for which
        // ss.j against EmptyList.INSTANCE holds. For example, with v false, a Puzzle with cursor
        // 5, across true, moves 0 and an empty secondClues writes element 4 and no other optional
        // element.
        if (composite.v(serialDescriptor) || miniState.cursor != null) {
            composite.o(serialDescriptor, 4, xz0.a, miniState.cursor);
        }
        if (composite.v(serialDescriptor) || !miniState.across) {
            composite.c(serialDescriptor, 5, miniState.across);
        }
        if (composite.v(serialDescriptor) || miniState.moves != 0) {
            composite.l(6, miniState.moves, serialDescriptor);
        }
        if (composite.v(serialDescriptor) || !ss.j(miniState.secondClues, EmptyList.INSTANCE)) {
            composite.p(serialDescriptor, 7, (Serializer) serializers[7].getValue(), miniState.secondClues);
        }
        composite.u(serialDescriptor);
    }
}
