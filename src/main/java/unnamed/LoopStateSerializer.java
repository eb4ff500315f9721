/*
 * Converts `BoardState3` to and from a five-field structure: size, clues, loop, edges, moves. One
 * static descriptor is built once and shared by all methods. `deserialize` reads fields in
 * whatever order the decoder yields and hands a bit mask of the fields it saw to the constructor.
 * `serialize` drops edges and moves when they hold their default values.
 */
package unnamed;

public final class LoopStateSerializer implements KSerializer {
    public static final LoopStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        LoopStateSerializer loopStateSerializer = new LoopStateSerializer();
        INSTANCE = loopStateSerializer;
        // The order of the `addElement` calls fixes the indices 0–4 that `deserialize` and
        // `serialize` use. `true` marks edges and moves as optional.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.example.daybook.puzzles.LoopState", loopStateSerializer, 5);
        serialDescriptorImpl.addElement("size", false);
        serialDescriptorImpl.addElement("clues", false);
        serialDescriptorImpl.addElement("loop", false);
        serialDescriptorImpl.addElement("edges", true);
        serialDescriptorImpl.addElement("moves", true);
        descriptor = serialDescriptorImpl;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        // `i` keeps the loop running. `i4` gets bit n set when element n is decoded, so a complete
        // record gives 1|2|4|8|16 = 31.
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i4 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            // Index -1 signals the end of the structure and stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i2 = beginStructure.decodeIntElement(schemaDescriptor, 0);
                    i4 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(schemaDescriptor, 1);
                    i4 |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = beginStructure.decodeStringElement(schemaDescriptor, 2);
                    i4 |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = beginStructure.decodeStringElement(schemaDescriptor, 3);
                    i4 |= 8;
                } else if (decodeElementIndex != 4) {
                    // An index outside 0–4 goes to `throwUnknownIndex`, and `deserialize` returns
                    // null after it.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    i3 = beginStructure.decodeIntElement(schemaDescriptor, 4);
                    i4 |= 16;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(schemaDescriptor);
        // Fields never seen stay 0 or null. The mask lets the constructor tell them apart from
        // decoded values.
        return new BoardState3(i4, i2, str, str2, str3, i3);
    }

    @Override // unnamed.KSerializer
    public final Codec[] childSerializers() {
        // The codec order must match the descriptor: int, then three strings, then int.
        Codec[] codecArr = new Codec[5];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        codecArr[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        codecArr[1] = stringSerializer;
        codecArr[2] = stringSerializer;
        codecArr[3] = stringSerializer;
        codecArr[4] = intSerializer;
        return codecArr;
    }

    @Override // unnamed.KSerializer
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        BoardState3 loopState = (BoardState3) obj;
        // Dereferences the argument so a null state fails here, before any output is written.
        loopState.getClass();
        SchemaDescriptor schemaDescriptor = descriptor;
        Encoder beginStructure = encoder.beginStructure(schemaDescriptor);
        int i = loopState.size;
        int i2 = loopState.moves;
        String str = loopState.edges;
        beginStructure.encodeIntElement(0, i, schemaDescriptor);
        beginStructure.encodeStringElement(schemaDescriptor, 1, loopState.clues);
        beginStructure.encodeStringElement(schemaDescriptor, 2, loopState.loop);
        // Edges are written only when the encoder asks for defaults or when they differ from the
        // default string of dots, whose length is 2·(size+1)·size. For size 3 that is (4<<1)·3 =
        // 24 dots.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor) || !ListUtils2.equalsList(str, StringConversionsKt.repeat(".", ((i + 1) << 1) * i))) {
            beginStructure.encodeStringElement(schemaDescriptor, 3, str);
        }
        // Moves are omitted when 0, unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor) || i2 != 0) {
            beginStructure.encodeIntElement(4, i2, schemaDescriptor);
        }
        beginStructure.endStructure(schemaDescriptor);
    }
}
