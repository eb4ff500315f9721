/*
 * Converts `PuzzleSubstate25` to and from five fields: tubes, height, colours, moves, log. The two
 * list fields take codecs from the lazy `PuzzleSubstate25.serializers` at indices 0 and 4, and the
 * rest are ints. `deserialize` records each field it sees in a mask. `serialize` leaves out moves
 * when 0 and log when empty.
 */
package unnamed;

import java.util.List;

public final class SandStateSerializer implements KSerializer {
    public static final SandStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        SandStateSerializer sandStateSerializer = new SandStateSerializer();
        INSTANCE = sandStateSerializer;
        // `addElement` order fixes the indices: tubes 0, height 1, colours 2, moves 3, log 4.
        // Moves and log are optional.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.example.daybook.puzzles.SandState", sandStateSerializer, 5);
        serialDescriptorImpl.addElement("tubes", false);
        serialDescriptorImpl.addElement("height", false);
        serialDescriptorImpl.addElement("colours", false);
        serialDescriptorImpl.addElement("moves", true);

        serialDescriptorImpl.addElement("log", true);
        descriptor = serialDescriptorImpl;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        // Only entries 0 and 4 are read, the codecs for tubes and log.
        LazySerializer[] lazySerializerArr = PuzzleSubstate25.serializers;
        // `i` keeps the loop running. `i5` gains bit n per decoded element, so all five fields
        // give 31.
        int i = 1;
        int i2 = 0;
        List list = null;
        List list2 = null;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    list = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 0, (Codec) lazySerializerArr[0].getValue(), list);
                    i5 |= 1;
                } else if (decodeElementIndex == 1) {
                    i3 = beginStructure.decodeIntElement(schemaDescriptor, 1);
                    i5 |= 2;
                } else if (decodeElementIndex == 2) {
                    i2 = beginStructure.decodeIntElement(schemaDescriptor, 2);
                    i5 |= 4;
                } else if (decodeElementIndex == 3) {
                    i4 = beginStructure.decodeIntElement(schemaDescriptor, 3);
                    i5 |= 8;
                } else if (decodeElementIndex != 4) {
                    // An index outside 0–4 goes to `throwUnknownIndex`, and null is returned after
                    // it.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // The log decodes against the list already held, null the first time.
                    list2 = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), list2);
                    i5 |= 16;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(schemaDescriptor);
        // The constructor takes the mask, height, colours, moves, tubes, log, in an order unlike
        // the descriptor's. `i3` is height (index 1) and `i2` is colours (index 2).
        return new PuzzleSubstate25(i5, i3, i2, i4, list, list2);
    }

    @Override // unnamed.KSerializer
    public final Codec[] childSerializers() {
        LazySerializer[] lazySerializerArr = PuzzleSubstate25.serializers;
        LazySerializer lazySerializer = lazySerializerArr[0];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The codec order follows the descriptor: tubes codec, three ints, log codec.
        return new Codec[]{(Codec) lazySerializer.getValue(), intSerializer, intSerializer, intSerializer, (Codec) lazySerializerArr[4].getValue()};
    }

    @Override // unnamed.KSerializer
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        PuzzleSubstate25 sandState = (PuzzleSubstate25) obj;
        sandState.getClass();
        SchemaDescriptor schemaDescriptor = descriptor;
        Encoder beginStructure = encoder.beginStructure(schemaDescriptor);
        LazySerializer[] lazySerializerArr = PuzzleSubstate25.serializers;
        Codec codec = (Codec) lazySerializerArr[0].getValue();
        List list = sandState.tubes;
        List list2 = sandState.log;
        int i = sandState.moves;
        beginStructure.encodeSerializableElement(schemaDescriptor, 0, codec, list);
        beginStructure.encodeIntElement(1, sandState.height, schemaDescriptor);
        beginStructure.encodeIntElement(2, sandState.colours, schemaDescriptor);
        // A zero move count is omitted unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor) || i != 0) {
            beginStructure.encodeIntElement(3, i, schemaDescriptor);
        }
        // The log is omitted when it equals the empty list. A fresh state therefore writes only
        // tubes, height and colours.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor) || !ListUtils2.equalsList(list2, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(schemaDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), list2);
        }
        beginStructure.endStructure(schemaDescriptor);
    }
}
