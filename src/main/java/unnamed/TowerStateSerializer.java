/*
 * Encodes and decodes TowerState as a seven-element structure: slots, colours and maxGuesses as
 * ints, secret, guesses and current through serializers from TowerState.serializers, and an
 * optional moves int. Decoding accepts elements in any order, records which ones arrived in a
 * bitmask and passes that mask to the TowerState constructor. Encoding writes elements in index
 * order and leaves out moves when it is 0, unless the encoder asks for defaults. The descriptor
 * built once in the static block is shared by all three paths.
 */
package unnamed;

import java.util.List;

public final class TowerStateSerializer implements KSerializer {
    public static final TowerStateSerializer INSTANCE = new TowerStateSerializer();
    private static final SchemaDescriptor descriptor;

    public TowerStateSerializer() {
    }

    static {
        // Element indexes follow the addElement order; the decode switch, childSerializers and
        // serialize all use the same numbering.
        SerialDescriptorImpl builder = new SerialDescriptorImpl("com.example.daybook.puzzles.TowerState", INSTANCE, 7);
        builder.addElement("slots", false);
        builder.addElement("colours", false);
        builder.addElement("maxGuesses", false);
        builder.addElement("secret", false);
        builder.addElement("guesses", false);
        builder.addElement("current", false);
        // Only moves is marked optional, so it alone may be absent from the input.
        builder.addElement("moves", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor schema = descriptor;
        CompositeDecoder input = decoder.beginStructure(schema);
        // Indexed by element number; only entries 3 to 5 are read here.
        LazyRef[] serializers = TowerState.serializers;

        // Bit n is set when element n is read: all seven give 127, and input without moves gives
        // 63.
        int fields = 0;
        int slots = 0;
        int colours = 0;
        int maxGuesses = 0;
        List secret = null;
        List guesses = null;
        List current = null;
        int moves = 0;
        boolean needsMore = true;

        while (needsMore) {
            // -1 signals that no elements remain.
            int symbol = input.decodeElementIndex(schema);
            switch (symbol) {
                case -1:
                    needsMore = false;
                    break;
                case 0:
                    slots = input.decodeIntElement(schema, 0);
                    fields |= 1;
                    break;
                case 1:
                    colours = input.decodeIntElement(schema, 1);
                    fields |= 2;
                    break;
                case 2:
                    maxGuesses = input.decodeIntElement(schema, 2);
                    fields |= 4;
                    break;
                case 3:
                    // The earlier value is passed back in, so a repeated element is decoded
                    // together with the one read before it.
                    secret = (List) input.decodeSerializableElement(schema, 3, (Codec) serializers[3].getValue(), secret);
                    fields |= 8;
                    break;
                case 4:
                    guesses = (List) input.decodeSerializableElement(schema, 4, (Codec) serializers[4].getValue(), guesses);
                    fields |= 16;
                    break;
                case 5:
                    current = (List) input.decodeSerializableElement(schema, 5, (Codec) serializers[5].getValue(), current);
                    fields |= 32;
                    break;
                case 6:
                    moves = input.decodeIntElement(schema, 6);
                    fields |= 64;
                    break;
                default:
                    // An index outside 0 to 6 throws through throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(symbol);
                    return null;
            }
        }

        input.endStructure(schema);
        // Constructor order differs from element order: the fields mask, the three ints, moves,
        // then the three lists.
        return new TowerState(fields, slots, colours, maxGuesses, moves, secret, guesses, current);
    }

    @Override
    public final Codec[] childSerializers() {
        LazyRef[] serializers = TowerState.serializers;
        // Follows the same order as the descriptor's elements.
        Codec[] result = new Codec[7];
        Codec intSerializer = IntSerializer.INSTANCE;
        result[0] = intSerializer;
        result[1] = intSerializer;
        result[2] = intSerializer;
        result[3] = (Codec) serializers[3].getValue();
        result[4] = (Codec) serializers[4].getValue();
        result[5] = (Codec) serializers[5].getValue();
        result[6] = intSerializer;
        return result;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TowerState state = (TowerState) value;
        // getClass throws NullPointerException for a null value.
        state.getClass();

        SchemaDescriptor schema = descriptor;
        Encoder output = encoder.beginStructure(schema);
        LazyRef[] serializers = TowerState.serializers;

        output.encodeIntElement(0, state.slots, schema);
        output.encodeIntElement(1, state.colours, schema);
        output.encodeIntElement(2, state.maxGuesses, schema);

        output.encodeSerializableElement(schema, 3, (Codec) serializers[3].getValue(), state.secret);

        output.encodeSerializableElement(schema, 4, (Codec) serializers[4].getValue(), state.guesses);

        output.encodeSerializableElement(schema, 5, (Codec) serializers[5].getValue(), state.current);

        // "moves" is optional and only written when it differs from its default
        if (output.shouldEncodeDefaults(schema) || state.moves != 0) {
            // For example, moves 0 is omitted and moves 4 is written as element 6.
            output.encodeIntElement(6, state.moves, schema);
        }

        output.endStructure(schema);
    }
}
