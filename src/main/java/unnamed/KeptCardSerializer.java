/*
 * Reads and writes KeptCard values field by field through kotlinx-style encoders and decoders,
 * using one eight-element descriptor built once in the static block. Element indices 0 to 7 line
 * up across the descriptor, childSerializers, deserialize and serialize, so adding or reordering a
 * field means changing all four together. Elements 6 and 7, undos and bonus, are marked optional
 * and the other six are required.
 */
package unnamed;

public final class KeptCardSerializer implements Serializer {
    public static final KeptCardSerializer INSTANCE = new KeptCardSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // The 8 is the element count and must match the addElement calls; each call's boolean
        // marks whether that element is optional.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("com.example.daybook.data.KeptCard", INSTANCE, 8);
        impl.addElement("puzzleId", false);
        impl.addElement("difficulty", false);
        impl.addElement("best", false);
        impl.addElement("seconds", false);
        impl.addElement("hints", false);
        impl.addElement("card", false);
        impl.addElement("undos", true);
        impl.addElement("bonus", true);
        descriptor = (SchemaDescriptor) impl;
    }

    /**
     * Loops until decodeElementIndex reports -1, accepting elements in any order. Each decoded
     * element sets bit 1 << index in mask, so a stream carrying the six required fields plus undos
     * gives mask 127. Fields that never appear keep 0, false or null with their bits clear, and
     * KeptCard's constructor receives the mask along with the values.
     */
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        LazySerializer[] serializers = KeptCard.childSerializers;
        boolean reading = true;
        boolean best = false;
        int seconds = 0;
        int hints = 0;
        int undos = 0;
        int bonus = 0;
        String puzzleId = null;
        Difficulty difficulty = null;
        ShareCard card = null;
        int mask = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    puzzleId = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    Codec difficultySerializer = (Codec) serializers[1].getValue();
                    difficulty = (Difficulty) input.decodeSerializableElement(desc, 1, difficultySerializer, difficulty);
                    mask |= 2;
                    break;
                case 2:
                    best = input.decodeBooleanElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    seconds = input.decodeIntElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    hints = input.decodeIntElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    ShareCardSerializer cardSerializer = ShareCardSerializer.INSTANCE;
                    card = (ShareCard) input.decodeSerializableElement(desc, 5, (Codec) cardSerializer, card);
                    mask |= 32;
                    break;
                case 6:
                    undos = input.decodeIntElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    bonus = input.decodeIntElement(desc, 7);
                    mask |= 128;
                    break;
                // An index outside 0 to 7 goes to Serialization.unknownField, and the method
                // returns null without calling endStructure.
                default:
                    Serialization.unknownField(index);
                    return null;
            }
        }

        input.endStructure(desc);
        return new KeptCard(mask, puzzleId, difficulty, best, seconds, hints, card, undos, bonus);
    }

    /**
     * Gives the per-element serializers in descriptor index order. Slot 1 comes from KeptCard's
     * lazily resolved table, and the four int elements share one IntSerializer.
     */
    public final Codec[] childSerializers() {
        LazySerializer[] serializers = KeptCard.childSerializers;
        Codec[] result = new Codec[8];
        result[0] = StringSerializer.INSTANCE;
        result[1] = (Codec) serializers[1].getValue();
        result[2] = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        result[3] = intSerializer;
        result[4] = intSerializer;
        result[5] = ShareCardSerializer.INSTANCE;
        result[6] = intSerializer;
        result[7] = intSerializer;
        return result;
    }

    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in index order. With undos = 0, bonus = 5 and defaults not forced,
     * element 6 is left out and element 7 is written, so a reader keeps undos at 0 with bit 64
     * clear.
     */
    public final void serialize(Encoder encoder, Object value) {
        KeptCard keptCard = (KeptCard) value;
        SchemaDescriptor desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        LazySerializer[] serializers = KeptCard.childSerializers;
        String puzzleId = keptCard.puzzleId;
        int bonus = keptCard.bonus;
        int undos = keptCard.undos;
        output.encodeStringElement(desc, 0, puzzleId);
        output.encodeSerializableElement(desc, 1, (Codec) serializers[1].getValue(), keptCard.difficulty);
        output.encodeBooleanElement(desc, 2, keptCard.best);
        output.encodeIntElement(3, keptCard.seconds, desc);
        output.encodeIntElement(4, keptCard.hints, desc);
        output.encodeSerializableElement(desc, 5, ShareCardSerializer.INSTANCE, keptCard.card);
        // Optional elements are written only when non-default or when defaults are requested.
        if (output.shouldEncodeElementDefault(desc) || undos != 0) {
            output.encodeIntElement(6, undos, desc);
        }

        if (output.shouldEncodeElementDefault(desc) || bonus != 0) {
            output.encodeIntElement(7, bonus, desc);
        }

        output.endStructure(desc);
    }
}
