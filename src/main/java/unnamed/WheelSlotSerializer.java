/*
 * Converts a WheelSlot to and from a four-element structure: word as a string, row and col as
 * ints, and across as a boolean, each declared non-optional. deserialize reads elements in
 * whatever order the decoder yields them, records each one in a bit of mask0 and passes that mask
 * to WheelSlot's constructor. serialize writes the elements in index order.
 */
package unnamed;

/**
 * Serializer for {@link WheelSlot}.
 */
public final class WheelSlotSerializer
        implements GeneratedSerializer {

    public static final WheelSlotSerializer INSTANCE = new WheelSlotSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first, so the descriptor can already refer to it here.
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor(
                "com.example.daybook.puzzles.WheelSlot",
                INSTANCE, 4);
        descr.addElement("word", false);
        descr.addElement("row", false);
        descr.addElement("col", false);
        descr.addElement("across", false);
        descriptor = descr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = descriptor;
        CompositeDecoder input = decoder.beginStructure(descr);
        boolean shouldStartOverExceptIdontwnaYet = true;
        int mask0 = 0;
        int row = 0;
        int col = 0;
        boolean across = false;
        String word = null;

        while (shouldStartOverExceptIdontwnaYet) {
            int index = input.decodeElementIndex(descr);
            // An index of -1 means the decoder has no more elements, and it ends the loop.
            if (index != -1) {
                switch (index) {
                    case 0:
                        word = input.decodeStringElement(descr, 0);
                        // Bits 1, 2, 4 and 8 mark word, row, col and across, so a slot with only
                        // word and row decoded gives mask0 = 3.
                        mask0 |= 1;
                        break;
                    case 1:
                        row = input.decodeIntElement(descr, 1);
                        mask0 |= 2;
                        break;
                    case 2:
                        col = input.decodeIntElement(descr, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        across = input.decodeBooleanElement(descr, 3);
                        mask0 |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to SerialErrors.unknownIndex.
                        SerialErrors.unknownIndex(index);
                        return null;
                }
            } else {
                shouldStartOverExceptIdontwnaYet = false;
            }
        }

        // endStructure follows the loop so the decoder can finish the structure before the slot is
        // built.
        input.endStructure(descr);
        return new WheelSlot(mask0, word, row, col, across);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: string, int, int, boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WheelSlot ws = (WheelSlot) value;
        SerialDescriptor descr = descriptor;
        Encoder output = encoder.beginStructure(descr);
        output.encodeStringElement(descr, 0, ws.word);
        output.l(1, ws.row, descr);
        output.l(2, ws.col, descr);
        output.encodeBooleanElement(descr, 3, ws.across);
        output.endStructure(descr);
    }
}
