/*
 * Converts a PlacedWord2 to and from a two-element structure: index 0 is the word as a string and
 * index 1 the positions as a list of ints. Both deserialize and serialize use the descriptor built
 * in the static block, whose element order fixes those indices, and the one shared POSITIONS
 * codec, which childSerializers reports too.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for a PlacedWord2 (the goal words of DwindleState, ProviderFactory kind 28): the word
 * and the tile positions it runs through, both required.
 */
public final class WordCodec implements KSerializer, Serializer {
    public static final WordCodec INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * One list-of-int codec shared by decoding, encoding and childSerializers, so all three
     * describe positions the same way.
     */
    private static final ListCodec POSITIONS = new ListCodec(IntCodec.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = WordCodec.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String word = null;
        List positions = null;
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    word = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The positions read so far are passed as the previous value in case index 1
                    // appears twice.
                    positions = (List) composite.decodeSerializableElement(descriptor, 1, POSITIONS, positions);
                    bitMask |= 2;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Bit 1 marks the word and bit 2 the positions; a mask of 1, for instance, means the
        // positions never arrived, and the helper reports the missing field against the
        // descriptor.
        if ((bitMask & 3) != 3) {
            SharedUtilsKt.throwMissingFields(bitMask, 3, descriptor);
            // If the helper returns instead of throwing, this throw still stops the call, so
            // PlacedWord2 is never built with a missing field.
            throw null;
        }
        return new PlacedWord2(word, positions);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{StringSerializer.INSTANCE, POSITIONS};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlacedWord2 placed = (PlacedWord2) value;
        SchemaDescriptor descriptor = WordCodec.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, placed.word);
        composite.encodeSerializableElement(descriptor, 1, POSITIONS, placed.positions);
        composite.endStructure(descriptor);
    }

    static {
        WordCodec serializer = new WordCodec();
        INSTANCE = serializer;
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.PlacedWord", serializer, 2);
        // Both elements are registered as required with the flag false, matching the mask check in
        // deserialize.
        delegate.addElement("word", false);
        delegate.addElement("positions", false);
        descriptor = delegate;
    }
}
