/*
 * Converts LitsState to and from a structured format, one element at a time. deserialize takes
 * element indices in whatever order the decoder yields them until it returns -1, keeps each value
 * in a local, and records which ones arrived in a bit mask that it passes to LitsState's
 * constructor with the values. serialize writes the elements in index order. Both use the single
 * descriptor built in the static block and the list serializers for elements 2 to 4, which
 * childSerializers also reports.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for LitsState with six elements: width, height, region, shaded, solution and moves, at indices 0 to 5
 * (LitsState.$childSerializers holds the list serializers of 2 to 4).
 */
public final class LitsStateSerializer implements KSerializer {
    public static final LitsStateSerializer INSTANCE;
    /**
     * Built once in the static block; its element names and optional flags must line up with the
     * indices used in deserialize and serialize.
     */
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = LitsStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = LitsState.$childSerializers;
        int width = 0;
        int height = 0;
        // The lists stay null until read, and each one is passed back as the previous value when
        // its element is decoded.
        List region = null;
        List shaded = null;
        List solution = null;
        int moves = 0;
        // One bit per element read, in element order; LitsState checks the required five.
        int bitMask = 0;
        // The loop ends only when decodeElementIndex returns -1, so the elements may come in any
        // order.
        for (boolean reading = true; reading; ) {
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
                    region = (List) composite.decodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), region);
                    bitMask |= 4;
                    break;
                case 3:
                    shaded = (List) composite.decodeSerializableElement(descriptor, 3, (Codec) serializers[3].getValue(), shaded);
                    bitMask |= 8;
                    break;
                case 4:
                    solution = (List) composite.decodeSerializableElement(descriptor, 4, (Codec) serializers[4].getValue(), solution);
                    bitMask |= 16;
                    break;
                case 5:
                    moves = composite.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to SerialErrors.unknownElement.
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The arguments come in a different order from the elements: mask, width, height, moves,
        // then the three lists. For example, a stream with every element but moves gives mask
        // 1+2+4+8+16 = 31, and moves stays 0.
        return new LitsState(bitMask, width, height, moves, region, shaded, solution);
    }

    @Override
    public final Codec[] childSerializers() {
        Lazy[] serializers = LitsState.$childSerializers;
        // Slot i must hold the serializer for element i: ints at 0, 1 and 5, and lists at 2 to 4.
        Codec[] codecs = new Codec[6];
        IntCodec intSerializer = IntCodec.INSTANCE;
        codecs[0] = intSerializer;
        codecs[1] = intSerializer;
        codecs[2] = (Codec) serializers[2].getValue();
        codecs[3] = (Codec) serializers[3].getValue();
        codecs[4] = (Codec) serializers[4].getValue();
        codecs[5] = intSerializer;
        return codecs;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LitsState state = (LitsState) value;
        SchemaDescriptor descriptor = LitsStateSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = LitsState.$childSerializers;
        composite.encodeInt(0, state.width, descriptor);
        composite.encodeInt(1, state.height, descriptor);
        composite.encodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), state.region);
        composite.encodeSerializableElement(descriptor, 3, (Codec) serializers[3].getValue(), state.shaded);
        composite.encodeSerializableElement(descriptor, 4, (Codec) serializers[4].getValue(), state.solution);
        // moves is optional: written only when it is not 0 or the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor) || state.moves != 0) {
            composite.encodeInt(5, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        // INSTANCE is set first because the descriptor is built with this serializer.
        LitsStateSerializer serializer = new LitsStateSerializer();
        INSTANCE = serializer;
        // The 6 is the element count, which matches the six addElement calls below.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.LitsState", serializer, 6);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("region", false);
        delegate.addElement("shaded", false);
        delegate.addElement("solution", false);
        // Only moves is optional (true), which matches the default check in serialize.
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
