/*
 * Reads and writes CipherState as a five-element structure: words, solution, digits, selected and
 * moves. Deserialize takes element indices in whatever order the decoder gives until it returns
 * -1, records each one read as a bit, then hands that mask and the values to CipherState's
 * constructor. Serialize always writes the three lists, but writes the two optional elements only
 * when they differ from their defaults. Both directions share the descriptor built in the static
 * block and the lazy list serializers in CipherState.serializers, which resolve on first getValue.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for CipherState with five elements: words, solution and digits (lists, through
 * CipherState.serializers), then selected (a nullable letter index) and moves, which are optional.
 */
public final class CipherStateSerializer implements KSerializer {
    public static final CipherStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = CipherStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = CipherState.serializers;
        List words = null;
        List solution = null;
        List digits = null;
        Integer selected = null;
        // Elements the input omits keep these defaults: selected null, moves 0.
        int moves = 0;
        // One bit per element read, in element order; CipherState checks the three lists.
        int bitMask = 0;
        // The loop ends only when decodeElementIndex returns -1, the end of the structure.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value of this element.
                    words = (List) composite.decodeSerializableElement(descriptor, 0, (Codec) serializers[0].getValue(), words);
                    bitMask |= 1;
                    break;
                case 1:
                    solution = (List) composite.decodeSerializableElement(descriptor, 1, (Codec) serializers[1].getValue(), solution);
                    bitMask |= 2;
                    break;
                case 2:
                    digits = (List) composite.decodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), digits);
                    bitMask |= 4;
                    break;
                case 3:
                    // The nullable call lets an explicit null be read for selected.
                    selected = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, selected);
                    bitMask |= 8;
                    break;
                case 4:
                    moves = composite.decodeIntElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                default:
                    // An index outside 0..4 is reported through SerialErrors with that index.
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        // The structure is closed before the state is built from what was read.
        composite.endStructure(descriptor);
        // Input holding only words, solution and digits gives mask 1|2|4 = 7, with selected null
        // and moves 0.
        return new CipherState(bitMask, words, solution, digits, selected, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] serializers = CipherState.serializers;
        // selected's slot holds the int codec; its null is read and written by the nullable element calls above.
        return new Codec[]{(Codec) serializers[0].getValue(), (Codec) serializers[1].getValue(),
                (Codec) serializers[2].getValue(), IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CipherState state = (CipherState) value;
        SchemaDescriptor descriptor = CipherStateSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] serializers = CipherState.serializers;
        composite.encodeSerializableElement(descriptor, 0, (Codec) serializers[0].getValue(), state.words);
        composite.encodeSerializableElement(descriptor, 1, (Codec) serializers[1].getValue(), state.solution);
        composite.encodeSerializableElement(descriptor, 2, (Codec) serializers[2].getValue(), state.digits);
        // selected is written only when set and moves only when not 0, unless the format asks for defaults.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        if (defaults || state.selected != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, state.selected);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(4, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        CipherStateSerializer serializer = new CipherStateSerializer();
        INSTANCE = serializer;
        // The element order here sets indices 0 to 4, which must match the indices used in
        // deserialize, serialize and childSerializers. A true second argument marks the element
        // optional.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.CipherState", serializer, 5);
        delegate.addElement("words", false);
        delegate.addElement("solution", false);
        delegate.addElement("digits", false);
        delegate.addElement("selected", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
