/*
 * A generated serializer for PuzzleSubstate23, registered under the serial name
 * "com.example.daybook.puzzles.PointersState" with six elements. The elements, in order, are
 * width, height, arrows, removed, bumps and moves. The descriptor's element order fixes the
 * indices that deserialize, serialize and childSerializers all use, so the four must change
 * together. Decoding records in a bitmask which elements were present and hands it to the
 * PuzzleSubstate23 constructor. Encoding always writes the first three elements. It writes the
 * last three only when they differ from empty or zero, or when the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

public final class PointersStateSerializer implements GeneratedSerializer {
    public static final PointersStateSerializer INSTANCE = new PointersStateSerializer();
    /**
     * One descriptor instance is shared by every call on the singleton.
     */
    private static final SchemaDescriptor descriptor;

    static {
        SerialDescriptorImpl desc = new SerialDescriptorImpl("com.example.daybook.puzzles.PointersState", INSTANCE, 6);
        desc.addElement("width", false);
        desc.addElement("height", false);
        desc.addElement("arrows", false);
        // The three elements flagged true are optional and may be absent from the input.
        desc.addElement("removed", true);
        desc.addElement("bumps", true);
        desc.addElement("moves", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = PuzzleSubstate23.lazySerializers;
        // z keeps the loop going, and i2 collects one bit per decoded element; reading only width
        // and moves gives 1 | 32 = 33.
        boolean z = true;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        List list = null;
        List list2 = null;
        List list3 = null;
        while (z) {
            // -1 ends the loop; the indices may arrive in any order.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    // The list decoded so far is passed back in, so a repeated element can be
                    // combined with the earlier value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (Codec) lazySerializerArr[2].getValue(), list);
                    i2 |= 4;
                    break;
                case 3:
                    list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (Codec) lazySerializerArr[3].getValue(), list2);
                    i2 |= 8;
                    break;
                case 4:
                    list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), list3);
                    i2 |= 16;
                    break;
                case 5:
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to SerializationErrors.unknownIndex; the null
                    // return is reached only if that call returns.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor's order differs from element order: it takes the mask, width, height and
        // moves, then arrows, removed and bumps.
        return new PuzzleSubstate23(i2, i, i3, i4, list, list2, list3);
    }

    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazySerializerArr = PuzzleSubstate23.lazySerializers;
        // Positions must match the descriptor indices, with ints at 0, 1 and 5 and the lazy list
        // serializers at 2 to 4.
        Object[] serializers = new Codec[6];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = lazySerializerArr[2].getValue();
        serializers[3] = lazySerializerArr[3].getValue();
        serializers[4] = lazySerializerArr[4].getValue();
        serializers[5] = intSerializer;
        return (Codec[]) serializers;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PuzzleSubstate23 state = (PuzzleSubstate23) obj;
        // A null state throws here before anything is written.
        state.getClass();
        SchemaDescriptor serialDescriptor = descriptor;
        Encoder composite = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = PuzzleSubstate23.lazySerializers;
        int i = state.width;
        int i2 = state.moves;
        List list = state.bumps;
        List list2 = state.removed;
        composite.encodeIntElement(0, i, serialDescriptor);
        composite.encodeIntElement(1, state.height, serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 2, (Codec) lazySerializerArr[2].getValue(), state.arrows);
        // An empty removed list is left out unless the encoder asks for defaults, so decoding it
        // back leaves bit 8 of the mask unset.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ListUtils2.areEqual(list2, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 3, (Codec) lazySerializerArr[3].getValue(), list2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !ListUtils2.areEqual(list, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), list);
        }
        // A moves count of 0 is likewise left out, leaving bit 32 unset on decode.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || i2 != 0) {
            composite.encodeIntElement(5, i2, serialDescriptor);
        }
        composite.endStructure(serialDescriptor);
    }
}
