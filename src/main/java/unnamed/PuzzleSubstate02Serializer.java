/*
 * Converts a ChessState to and from the serialization library's element-by-element structure.
 * deserialize collects each element as the decoder reports it and builds the state once the
 * structure ends. serialize always writes the two required elements, and writes each optional one
 * only when it differs from its default or the encoder asks for defaults. Both methods use the
 * static descriptor, whose element order (0 startFen to 4 moves) fixes the indices used below.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for ChessState with five elements: startFen and mateIn are required; lastMove (""),
 * played (empty) and moves (0) are optional.
 */
public final class PuzzleSubstate02Serializer implements KSerializer, Serializer {
    public static final PuzzleSubstate02Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate02Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The played list's codec is the lazy entry at slot 3 of ChessState.serializerTypes, and
        // childSerializers and serialize read the same slot, so all three agree on how the list is
        // written.
        LazySerializer[] lazy = ChessState.serializerTypes;
        String startFen = null;
        String lastMove = null;
        int mateIn = 0;
        List played = null;
        int moves = 0;
        // Bit n is set when element n was read, so a decode that sees only startFen and mateIn
        // ends with 1 | 4 = 5.
        int bitMask = 0;
        // Elements may arrive in any order and any of them may be absent; the loop ends only when
        // decodeElementIndex returns -1.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    startFen = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    lastMove = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    mateIn = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    played = (List) composite.decodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), played);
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
        // The raw values and the seen-element mask go to ChessState together; an unread field is
        // still null or 0 here, and the mask tells the constructor which fields were read.
        return new ChessState(bitMask, mateIn, played, startFen, lastMove, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazy = ChessState.serializerTypes;
        return new Codec[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntCodec.INSTANCE, (Codec) lazy[3].getValue(), IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChessState state = (ChessState) value;
        SchemaDescriptor descriptor = PuzzleSubstate02Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] lazy = ChessState.serializerTypes;
        composite.encodeStringElement(descriptor, 0, state.startFen);
        // With defaults off, a state whose lastMove is "", with no played moves and moves 0,
        // writes only elements 0 and 2.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        if (defaults || !state.lastMove.equals("")) {
            composite.encodeStringElement(descriptor, 1, state.lastMove);
        }
        composite.encodeInt(2, state.mateIn, descriptor);
        if (defaults || !state.played.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), state.played);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate02Serializer serializer = new PuzzleSubstate02Serializer();
        INSTANCE = serializer;
        // addElement's flag marks an element optional, and the order of these calls sets the
        // indices, so reordering them would shift every index both methods use.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.ChessState", serializer, 5);
        delegate.addElement("startFen", false);
        delegate.addElement("lastMove", true);
        delegate.addElement("mateIn", false);
        delegate.addElement("played", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
