/*
 * Serializes a pair of ints held in CellPair2 as a structure with two elements, "a" and "b",
 * mapped to first and second. Both elements are ints, as childSerializers declares. Decoding
 * tracks which elements arrived in a bit mask and passes that mask to CellPair2 along with the
 * values.
 */
package unnamed;

public final class DominoSerializer implements Serializer2 {
    public static final DominoSerializer INSTANCE = new DominoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares 2 elements, and each addElement call passes false for its flag.
        SerialDescriptorImpl serialDescriptorImpl =
                new SerialDescriptorImpl("com.samplestudio.daybook.puzzles.Domino", INSTANCE, 2);
        serialDescriptorImpl.addElement("a", false);
        serialDescriptorImpl.addElement("b", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        int iDecodeIntElement = 0;
        int i2 = 0;
        boolean z = true;
        // Elements are read in whatever order the decoder gives until it returns -1. Bit 0 of the
        // mask records "a" and bit 1 records "b". Example: input holding only "b" gives mask 2,
        // and "a" stays 0.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                iDecodeIntElement =
                        compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // An index other than -1, 0 or 1 is passed to ErrorUtils.throwUnknownIndex, and
                // null is returned if that call returns.
                if (iDecodeElementIndex != 1) {
                    ErrorUtils.throwUnknownIndex(iDecodeElementIndex);
                    return null;
                }
                i2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new CellPair2(i, iDecodeIntElement, i2);
    }

    @Override
    public final Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[] {intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CellPair2 cellPair2 = (CellPair2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Both fields are always written, in descriptor order: index 0 takes first and index 1
        // takes second.
        Encoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeIntElement(0, cellPair2.first, serialDescriptor);
        encoderBeginStructure.encodeIntElement(1, cellPair2.second, serialDescriptor);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
