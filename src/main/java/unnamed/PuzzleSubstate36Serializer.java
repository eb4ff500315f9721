/*
 * Reads and writes the Who's Who board as a nested WhosWhoState, a string id and a move count.
 * deserialize requires the first two, tracked by a bit per element, and builds a Grid3. serialize
 * always writes state and id, and writes moves only when it is nonzero or when defaults are
 * encoded.
 */
package unnamed;

/**
 * Serializer for the Who's Who board (Grid3) with three elements: state (WhosWhoState), id and moves (optional).
 */
public final class PuzzleSubstate36Serializer implements KSerializer {
    public static final PuzzleSubstate36Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    private static final Codec WHO = WhosWhoStateSerializer.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate36Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        WhosWhoState state = null;
        String id = null;
        int moves = 0;
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The nested state is decoded by WhosWhoStateSerializer, with the value held
                    // so far passed as the previous value.
                    state = (WhosWhoState) composite.decodeSerializableElement(descriptor, 0, WHO, state);
                    bitMask |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    moves = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 3 is bits 0 and 1, which are state and id. A record holding only state and moves gives 1
        // | 4 = 5, and 5 & 3 = 1, so the missing fields are reported.
        if ((bitMask & 3) != 3) {
            SharedUtilsKt.throwMissingFields(bitMask, 3, descriptor);
            throw null;
        }
        // moves is 0 when its element was absent.
        return new Grid3(state, id, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{WHO, StringSerializer.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Grid3 board = (Grid3) value;
        SchemaDescriptor descriptor = PuzzleSubstate36Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeSerializableElement(descriptor, 0, WHO, board.state);
        composite.encodeStringElement(descriptor, 1, board.id);
        // A zero moves is skipped, and deserialize's initial 0 restores it.
        if (defaults || board.moves != 0) {
            composite.encodeInt(2, board.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate36Serializer serializer = new PuzzleSubstate36Serializer();
        INSTANCE = serializer;
        // Only moves is marked optional, which matches the required check in deserialize.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.WhosWhoBoard", serializer, 3);
        delegate.addElement("state", false);
        delegate.addElement("id", false);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
