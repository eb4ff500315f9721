/*
 * Converts WhosWhoState to and from its structured serial form, with deserialize and serialize
 * both walking the element indices that the static block registers in the descriptor. Indices 0 to
 * 4 are the five lists, each handled by the lazily resolved codec at the same index of
 * WhosWhoState.childSerializers, and indices 5 to 7 are marks, struck and moves. The static block
 * must run before any call, since INSTANCE and descriptor are set only there, and the order of its
 * addElement calls fixes which index each name gets.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for WhosWhoState with eight elements: names, groups, items, clues and answer (lists, through
 * WhosWhoState.childSerializers), then marks, struck and moves, which are optional.
 */
public final class WhosWhoStateSerializer implements KSerializer {
    public static final WhosWhoStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    private static final String[] NAMES = {"names", "groups", "items", "clues", "answer"};

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = WhosWhoStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = WhosWhoState.childSerializers;
        // One slot per list element, indexed exactly as the element index, so cases 0 to 4 can
        // store by index directly.
        List[] lists = new List[5];
        String marks = null;
        String struck = null;
        int moves = 0;
        // One bit per element read, in element order; WhosWhoState checks the five lists.
        int bitMask = 0;
        // Elements may arrive in any order the decoder chooses; the loop ends only when
        // decodeElementIndex returns -1, the end of the structure.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    // The list read so far for this index is passed as the previous value, so a
                    // repeated index lets the codec merge with or replace it.
                    lists[index] = (List) composite.decodeSerializableElement(descriptor, index,
                            (Codec) serializers[index].getValue(), lists[index]);
                    // Indices 0 to 4 set the bits 1 to 16, so a mask of 31 means every list
                    // arrived; 32, 64 and 128 then mark the three optional elements.
                    bitMask |= 1 << index;
                    break;
                case 5:
                    marks = composite.decodeStringElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    struck = composite.decodeStringElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    moves = composite.decodeIntElement(descriptor, 7);
                    bitMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 goes to the unknown-element helper; the null return
                    // is reached only if that helper returns.
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // marks and struck stay null and moves stays 0 when absent, and the mask passed along lets
        // WhosWhoState tell which elements were read.
        return new WhosWhoState(bitMask, lists[0], lists[1], lists[2], lists[3], lists[4], marks, struck, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] serializers = WhosWhoState.childSerializers;
        // The array order must match the descriptor's element indices: five list codecs, then two
        // string codecs, then one int codec.
        Codec[] codecs = new Codec[8];
        for (int i = 0; i < 5; i++) {
            codecs[i] = (Codec) serializers[i].getValue();
        }
        codecs[5] = StringSerializer.INSTANCE;
        codecs[6] = StringSerializer.INSTANCE;
        codecs[7] = IntCodec.INSTANCE;
        return codecs;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhosWhoState state = (WhosWhoState) value;
        SchemaDescriptor descriptor = WhosWhoStateSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] serializers = WhosWhoState.childSerializers;
        List[] lists = {state.names, state.groups, state.items, state.clues, state.answer};
        for (int i = 0; i < 5; i++) {
            composite.encodeSerializableElement(descriptor, i, (Codec) serializers[i].getValue(), lists[i]);
        }
        // The optional three are written only when they differ from the defaults the state would rebuild.
        boolean defaults = composite.shouldEncodeElementDefault(descriptor);
        int people = state.names.size();
        // The default marks string holds one dot per cell of names by groups by names; with 4
        // names and 3 groups that is 4*3*4 = 48 dots, and marks equal to it are skipped.
        String blank = StringConversionsKt.repeat(".", people * state.groups.size() * people);
        if (defaults || !state.marks.equals(blank)) {
            composite.encodeStringElement(descriptor, 5, state.marks);
        }
        // struck is written only when non-empty and moves only when non-zero, unless the encoder
        // asks for defaults.
        if (defaults || !state.struck.equals("")) {
            composite.encodeStringElement(descriptor, 6, state.struck);
        }
        if (defaults || state.moves != 0) {
            composite.encodeInt(7, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        WhosWhoStateSerializer serializer = new WhosWhoStateSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.WhosWhoState", serializer, 8);
        // The five list names are added first as required, so they take indices 0 to 4; the three
        // optional ones follow at 5 to 7 with the flag true.
        for (String name : NAMES) {
            delegate.addElement(name, false);
        }
        delegate.addElement("marks", true);
        delegate.addElement("struck", true);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
