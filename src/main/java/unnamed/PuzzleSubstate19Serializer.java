/*
 * Turns a MosaicState into eight structured elements and back through the format's Encoder and
 * Decoder. Both directions share the one descriptor built in the static block. Its slots 0 to 7
 * line up with the case numbers in deserialize, the indices in serialize and the order of
 * childSerializers. Decoding records each element read as a bit in a mask and hands that mask,
 * with the values, to the MosaicState constructor. Encoding always writes slots 0 to 4, and skips
 * 5 to 7 when they hold their empty values unless the format asks for defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Serializer for the mosaic (flood) board (MosaicState) with eight elements: width, height, colours, limit and cells,
 * then moves (the fills used), start and trail (the fills poured, cell * 8 + colour), which are optional.
 */
public final class PuzzleSubstate19Serializer implements ValueSerializer {
    /**
     * The single shared instance, assigned in the static block just before the descriptor that is
     * given it is built.
     */
    public static final PuzzleSubstate19Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * One list-of-int codec shared by cells, start and trail in deserialize, serialize and
     * childSerializers alike.
     */
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate19Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int width = 0;
        int height = 0;
        int colours = 0;
        int limit = 0;
        List cells = null;
        int moves = 0;
        // Start and trail begin as empty lists, so they stay empty when absent; cells has no such
        // fallback and stays null.
        List start = Collections.emptyList();
        List trail = Collections.emptyList();
        // Bit k is set when element k is read, e.g. width, cells and trail give 1 | 16 | 128 =
        // 145.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            // Gives the next element's slot, or -1 once the structure has no more; the switch
            // accepts the slots in any order.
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
                    colours = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    limit = composite.decodeIntElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    // The value held so far is passed in as the previous value for the element
                    // codec.
                    cells = (List) composite.decodeSerializableElement(descriptor, 4, INTS, cells);
                    bitMask |= 16;
                    break;
                case 5:
                    moves = composite.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    start = (List) composite.decodeSerializableElement(descriptor, 6, INTS, start);
                    bitMask |= 64;
                    break;
                case 7:
                    trail = (List) composite.decodeSerializableElement(descriptor, 7, INTS, trail);
                    bitMask |= 128;
                    break;
                default:
                    // A slot outside 0 to 7 is handed to SerialErrors and decoding ends with null.
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        // The structure is closed before the state is built from the collected values.
        composite.endStructure(descriptor);
        return new MosaicState(bitMask, width, height, colours, limit, cells, moves, start, trail);
    }

    @Override
    public final Codec[] childSerializers() {
        // Order must match the descriptor slots: four ints, the cells list, the moves int, then
        // the start and trail lists.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, INTS, IntCodec.INSTANCE, INTS, INTS};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MosaicState state = (MosaicState) value;
        SchemaDescriptor descriptor = PuzzleSubstate19Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        // True when the format wants elements written even at their default values; then slots 5
        // to 7 are written whatever they hold.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeInt(0, state.width, descriptor);
        composite.encodeInt(1, state.height, descriptor);
        composite.encodeInt(2, state.colours, descriptor);
        composite.encodeInt(3, state.limit, descriptor);
        composite.encodeSerializableElement(descriptor, 4, INTS, state.cells);
        // Example: with moves 0, start empty and trail [41], and no defaults asked for, only slots
        // 0 to 4 and 7 are written.
        if (defaults || state.moves != 0) {
            composite.encodeInt(5, state.moves, descriptor);
        }
        if (defaults || !state.start.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 6, INTS, state.start);
        }
        if (defaults || !state.trail.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 7, INTS, state.trail);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate19Serializer serializer = new PuzzleSubstate19Serializer();
        INSTANCE = serializer;
        // Serial name, owning serializer and element count 8; the addElement calls below fill
        // slots 0 to 7 in order, with true marking the three optional ones.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.MosaicState", serializer, 8);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("colours", false);
        delegate.addElement("limit", false);
        delegate.addElement("cells", false);
        delegate.addElement("moves", true);
        delegate.addElement("start", true);
        delegate.addElement("trail", true);
        descriptor = delegate;
    }
}
