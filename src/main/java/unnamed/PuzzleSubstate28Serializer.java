/*
 * Converts SnapState to and from the library's element-by-element encoding through one shared
 * instance and a five-element descriptor, both built in the static block. deserialize takes
 * element indexes as the decoder reports them, keeping each value and a bit per element read, and
 * hands both to SnapState's constructor. serialize writes the elements in index order and drops
 * moves when it is zero and defaults are not encoded. The two list elements take their codecs from
 * SnapState.childSerializers.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for SnapState with five elements: width, height, waypoints and path are required,
 * moves (0) is optional.
 */
public final class PuzzleSubstate28Serializer implements KSerializer, Serializer {
    public static final PuzzleSubstate28Serializer INSTANCE;
    /** INSTANCE under the name SnapState reads. */
    public static final PuzzleSubstate28Serializer a;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate28Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] lazy = SnapState.childSerializers;
        int width = 0;
        int height = 0;
        List waypoints = null;
        List path = null;
        int moves = 0;
        // Bit i is set when element i is read, so width and path alone give 1 | 8 = 9. The mask
        // goes to the constructor with the values and is not checked here.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            // -1 is the decoder's signal that no elements remain. Any other index outside 0..4
            // goes to SerialErrors.unknownElement.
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
                    // The list held so far is passed back as the previous value that the decode
                    // call accepts.
                    waypoints = (List) composite.decodeSerializableElement(descriptor, 2, (Codec) lazy[2].getValue(), waypoints);
                    bitMask |= 4;
                    break;
                case 3:
                    path = (List) composite.decodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), path);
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
        // The arguments run mask, width, height, moves, then the two lists, which is not the
        // element order. An element never read keeps the 0 or null set above.
        return new SnapState(bitMask, width, height, moves, waypoints, path);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazy = SnapState.childSerializers;
        // Entries sit at their element index, so moves' int codec is in slot 4, after the two
        // lists.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, (Codec) lazy[2].getValue(), (Codec) lazy[3].getValue(), IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /** getDescriptor under its short name. */
    public final SchemaDescriptor c() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnapState state = (SnapState) value;
        SchemaDescriptor descriptor = PuzzleSubstate28Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] lazy = SnapState.childSerializers;
        composite.encodeInt(0, state.width, descriptor);
        composite.encodeInt(1, state.height, descriptor);
        composite.encodeSerializableElement(descriptor, 2, (Codec) lazy[2].getValue(), state.waypoints);
        composite.encodeSerializableElement(descriptor, 3, (Codec) lazy[3].getValue(), state.path);
        // A zero moves is left out unless defaults are encoded. Reading it back leaves moves at
        // its initial 0 with bit 16 clear.
        if (composite.shouldEncodeElementDefault(descriptor) || state.moves != 0) {
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate28Serializer serializer = new PuzzleSubstate28Serializer();
        INSTANCE = serializer;
        a = serializer;
        // The descriptor takes the serializer object, so the instance is created first. Only moves
        // is marked optional.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.SnapState", serializer, 5);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("waypoints", false);
        delegate.addElement("path", false);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
