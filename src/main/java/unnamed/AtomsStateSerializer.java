/*
 * Reads and writes an AtomsState as a six-element structure described by one shared descriptor.
 * decode asks the decoder for element indices until it gets -1, storing each field and setting a
 * bit in a mask, then builds the state from the fields and that mask. encode always writes
 * elements 0 to 4 and writes moves only when needed. Both take the four list codecs from
 * AtomsState.childSerializers, in the same slots as the descriptor's elements.
 */
package unnamed;

import java.util.List;

/**
 * Codec for AtomsState: size, atoms, pairs, counts and solution are required, moves is optional
 * (default 0).
 */
public final class AtomsStateSerializer implements GeneratedCodec {
    public static final AtomsStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        AtomsStateSerializer serializer;
        // The instance is created before the descriptor because the descriptor is built with it as
        // its owning serializer.
        INSTANCE = serializer = new AtomsStateSerializer();
        // Element indices 0 to 5 follow the order of the addElement calls; decode, encode and
        // childSerializers rely on it.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.example.daybook.puzzles.AtomsState", serializer, 6);
        d.addElement("size", false);
        d.addElement("atoms", false);
        d.addElement("pairs", false);
        d.addElement("counts", false);
        d.addElement("solution", false);
        d.addElement("moves", true);
        descriptor = d;
    }

    @Override
    public final Object decode(Decoder decoder) {
        SchemaDescriptor schema = descriptor;
        CompositeDecoder input = decoder.beginStructure(schema);
        LazySerializer[] lazy = AtomsState.childSerializers;
        // Bit i of seen records that element i was read.
        int seen = 0;
        int size = 0;
        int moves = 0;
        List atoms = null;
        List pairs = null;
        List counts = null;
        List solution = null;
        // Elements may arrive in any order and some may be missing; the loop reads whatever index
        // the decoder reports until it signals the end with -1.
        while (true) {
            int index = input.decodeElementIndex(schema);
            switch (index) {
                case -1:
                    input.endStructure(schema);
                    // The mask tells the constructor which fields were actually read. For example,
                    // input with every field except moves gives seen = 1|2|4|8|16 = 31, and moves
                    // keeps its initial 0.
                    return new AtomsState(seen, size, atoms, pairs, counts, solution, moves);
                case 0:
                    size = input.decodeIntElement(schema, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The list read so far is passed back in, so a repeated element is decoded
                    // together with its earlier value.
                    atoms = (List) input.decodeSerializableElement(schema, 1, (Codec) lazy[1].getValue(), atoms);
                    seen |= 2;
                    break;
                case 2:
                    pairs = (List) input.decodeSerializableElement(schema, 2, (Codec) lazy[2].getValue(), pairs);
                    seen |= 4;
                    break;
                case 3:
                    counts = (List) input.decodeSerializableElement(schema, 3, (Codec) lazy[3].getValue(), counts);
                    seen |= 8;
                    break;
                case 4:
                    solution = (List) input.decodeSerializableElement(schema, 4, (Codec) lazy[4].getValue(), solution);
                    seen |= 16;
                    break;
                case 5:
                    moves = input.decodeIntElement(schema, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside -1 to 5 is reported through SerialErrors.
                    SerialErrors.throwUnknownIndex(index);
                    return null;
            }
        }
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazy = AtomsState.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slots 0 and 5 are the plain int fields size and moves; slots 1 to 4 are the lazily built
        // list codecs, in descriptor order.
        return new Codec[]{intSerializer, (Codec) lazy[1].getValue(), (Codec) lazy[2].getValue(), (Codec) lazy[3].getValue(), (Codec) lazy[4].getValue(), intSerializer};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        AtomsState state = (AtomsState) value;
        SchemaDescriptor schema = descriptor;
        Encoder output = encoder.beginStructure(schema);
        LazySerializer[] lazy = AtomsState.childSerializers;
        // The five required elements are written in index order on every encode.
        output.encodeIntElement(0, state.size, schema);
        output.encodeSerializableElement(schema, 1, (Codec) lazy[1].getValue(), state.atoms);
        output.encodeSerializableElement(schema, 2, (Codec) lazy[2].getValue(), state.pairs);
        output.encodeSerializableElement(schema, 3, (Codec) lazy[3].getValue(), state.counts);
        output.encodeSerializableElement(schema, 4, (Codec) lazy[4].getValue(), state.solution);
        // moves is left out at its default 0 unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(schema) || state.moves != 0) {
            output.encodeIntElement(5, state.moves, schema);
        }
        output.endStructure(schema);
    }
}
