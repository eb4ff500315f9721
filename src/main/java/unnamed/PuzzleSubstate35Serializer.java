/*
 * Reads and writes the unblock board as par, a move count and a list of cars, with each car going
 * through UnblockCarSerializer. deserialize keeps a bit per element read, requires par and cars,
 * and builds the FrameSequence. serialize always writes par and cars, and writes moves only when
 * it is nonzero or when defaults are encoded.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the unblock board (FrameSequence) with three elements: par, moves (optional) and cars (UnblockCar).
 */
public final class PuzzleSubstate35Serializer implements KSerializer {
    public static final PuzzleSubstate35Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    private static final Codec CARS = new ArrayListSerializer(UnblockCarSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate35Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int par = 0;
        int moves = 0;
        List cars = null;
        // Bit 0 is par, bit 1 is moves and bit 2 is cars.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    par = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    moves = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    cars = (List) composite.decodeSerializableElement(descriptor, 2, CARS, cars);
                    bitMask |= 4;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 5 is bits 0 and 2, which are par and cars. Par and moves alone give 3, and 3 & 5 = 1, so
        // the missing fields are reported. moves may be absent, in which case it stays 0.
        if ((bitMask & 5) != 5) {
            SharedUtilsKt.throwMissingFields(bitMask, 5, descriptor);
            throw null;
        }
        // The constructor takes the values in element order.
        return new FrameSequence(par, moves, cars);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, CARS};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FrameSequence state = (FrameSequence) value;
        SchemaDescriptor descriptor = PuzzleSubstate35Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        composite.encodeInt(0, state.par, descriptor);
        // A zero moves is omitted, and reading it back restores 0 from the initial value.
        if (defaults || state.moves != 0) {
            composite.encodeInt(1, state.moves, descriptor);
        }
        composite.encodeSerializableElement(descriptor, 2, CARS, state.cars);
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate35Serializer serializer = new PuzzleSubstate35Serializer();
        INSTANCE = serializer;
        // Element indexes follow the addElement order (par 0, moves 1, cars 2), and these are the
        // indexes both methods use.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.UnblockState", serializer, 3);
        delegate.addElement("par", false);
        delegate.addElement("moves", true);
        delegate.addElement("cars", false);
        descriptor = delegate;
    }
}
