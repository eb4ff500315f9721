/*
 * Converts a five-element state record to and from a structured encoding. The static descriptor
 * lists size, region, marks, solution and moves in index order. deserialize, serialize and
 * childSerializers all follow that order: the int codec serves indexes 0 and 4, and the codecs for
 * indexes 1 to 3 are fetched lazily from the state's serializer table. Reading accepts elements in
 * whatever order the decoder reports them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class KingsStateSerializer implements KSerializer {
    public static final KingsStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = KingsStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        LazySerializer[] serializers = KingsState.serializers;
        Set solution = null;
        List region = null;
        int size = 0;
        List marks = null;

        int moves = 0;

        // Records which elements were read, one bit per index: size 1, region 2, marks 4, solution
        // 8, moves 16. For example, input that lacks only moves yields 15. The mask is passed to
        // the KingsState constructor together with the values.
        int bitMask = 0;

        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);

            switch (index) {
                // Index -1 ends the loop. Any index outside 0 to 4 is reported through
                // SerialErrors.unknownElement, and no state is built.
                case -1:
                    reading = false;
                    break;

                case 0:
                    size = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;


                case 1:
                    // The value held so far, null at first, is passed in as the previous value of
                    // this element.
                    region = (List) composite.decodeSerializableElement(descriptor, 1, (Codec) serializers[1].getValue(), region);
                    bitMask |= 2;
                    break;

                case 2:
                    marks = (List) composite.decodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), marks);
                    bitMask |= 4;
                    break;

                case 3:
                    solution = (Set) composite.decodeSerializableElement(descriptor, 3, (Codec) serializers[3].getValue(), solution);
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

        // endStructure runs only after the end marker is read, so the decoder sees the whole
        // structure consumed before the object is built.
        composite.endStructure(descriptor);
        return new KingsState(bitMask, size, region, marks, solution, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] serializers = KingsState.serializers;
        // Slot order must match the descriptor's element indexes, because each slot supplies the
        // codec for the element with that index.
        Codec[] codecs = new Codec[5];
        IntCodec intSerializer = IntCodec.INSTANCE;
        codecs[0] = intSerializer;
        codecs[1] = (Codec) serializers[1].getValue();
        codecs[2] = (Codec) serializers[2].getValue();
        codecs[3] = (Codec) serializers[3].getValue();
        codecs[4] = intSerializer;
        return codecs;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KingsState target = (KingsState) value;


        SchemaDescriptor descriptor = KingsStateSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);

        LazySerializer[] serializers = KingsState.serializers;
        int size = target.size;
        List region = target.region;
        List marks = target.marks;
        Set solution = target.solution;
        int moves = target.moves;

        // Size, region, marks and solution are always written, each under its own element index.
        composite.encodeInt(0, size, descriptor);
        composite.encodeSerializableElement(descriptor, 1, (Codec) serializers[1].getValue(), region);
        composite.encodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), marks);
        composite.encodeSerializableElement(descriptor, 3, (Codec) serializers[3].getValue(), solution);

        // "moves" is optional and is only written when it differs from its default.
        if (composite.shouldEncodeElementDefault(descriptor) || moves != 0) {
            composite.encodeInt(4, moves, descriptor);
        }

        composite.endStructure(descriptor);
    }
    static {
        KingsStateSerializer puzzle = new KingsStateSerializer();
        INSTANCE = puzzle;
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.KingsState", puzzle, 5);
        delegate.addElement("size", false);
        delegate.addElement("region", false);
        delegate.addElement("marks", false);
        delegate.addElement("solution", false);
        // Only moves is flagged true. It is the one element that serialize may skip and that
        // deserialize may find missing.
        delegate.addElement("moves", true);

        descriptor = delegate;
    }
}
