/*
 * Converts Link to and from a three-element structure under the serial name set up in the static
 * block. deserialize reads elements in whatever order the decoder yields them and records which
 * ones appeared. serialize always writes all three in index order.
 */
package unnamed;

/**
 * Writes Link as a structure of two required ints, "a" (index 0) and "b" (index 1), and the
 * boolean "same" (index 2).
 */
public final class LinkSerializer implements Serializer2 {
    public static final LinkSerializer INSTANCE = new LinkSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Built once when the class loads; INSTANCE is assigned earlier in textual order, so the
        // descriptor refers to a constructed serializer.
        SerialDescriptorImpl serialDescriptorImpl =
                new SerialDescriptorImpl("com.example.daybook.puzzles.Link", INSTANCE, 3);
        serialDescriptorImpl.addElement("a", false);
        serialDescriptorImpl.addElement("b", false);
        serialDescriptorImpl.addElement("same", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder in = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        int a = 0;
        int b = 0;
        boolean same = false;
        // Bits 1, 2 and 4 of seen mark a, b and same as read; Link's constructor throws when one
        // is missing.
        while (true) {
            // -1 marks the end of the structure.
            int index = in.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                a = in.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                b = in.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                same = in.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // An index outside 0..2 is handed to ErrorUtils, and the return runs only if that
                // call comes back.
                ErrorUtils.throwUnknownIndex(index);
                return null;
            }
        }
        in.endStructure(serialDescriptor);
        // Fields that were never read stay 0 or false when they reach Link together with seen.
        return new Link(seen, a, b, same);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the element indexes: two ints, then the boolean.
        return new Serializer[] {IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Link link = (Link) obj;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder out = encoder.beginStructure(serialDescriptor);
        // fromIndex is written as "a" and toIndex as "b". The boolean writer takes the descriptor
        // first, unlike the int writer.
        out.encodeIntElement(0, link.fromIndex, serialDescriptor);
        out.encodeIntElement(1, link.toIndex, serialDescriptor);
        out.encodeBooleanElement(serialDescriptor, 2, link.same);
        out.endStructure(serialDescriptor);
    }
}
