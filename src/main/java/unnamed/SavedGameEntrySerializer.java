/*
 * Writes a SavedGameEntry as a three-element structure: the seed as a string, the save time as a
 * long and the game through SavedGameSerializer. serialize writes the elements in index order.
 * deserialize accepts them in any order, records each one read as a bit in a mask, and builds the
 * entry only when all three are present.
 */
package unnamed;

/**
 * Serializer of SavedGameEntry: seed, time (epoch milliseconds) and the game, all required.
 */
public final class SavedGameEntrySerializer implements GeneratedSerializer {
    public static final SavedGameEntrySerializer INSTANCE = new SavedGameEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor(
                "com.joebywan.daybook.data.SavedGameEntry", INSTANCE, 3);
        // The order of adding fixes the element indices (0 seed, 1 time, 2 game) that serialize,
        // deserialize and childSerializers use.
        descr.addElement("seed", false);
        descr.addElement("time", false);
        descr.addElement("game", false);
        descriptor = descr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object[] childSerializers() {
        return new Object[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, SavedGameSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SavedGameEntry entry = (SavedGameEntry) value;
        SerialDescriptor descr = descriptor;
        Encoder output = encoder.beginStructure(descr);
        output.encodeStringElement(descr, 0, entry.seed);
        output.encodeLongElement(descr, 1, entry.seconds);
        // The game is nested through SavedGameSerializer, so its optional fields follow that
        // serializer's rules.
        output.encodeSerializableElement(descr, 2, SavedGameSerializer.INSTANCE, entry.stateHolder);
        output.endStructure(descr);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = descriptor;
        CompositeDecoder input = decoder.beginStructure(descr);
        int mask = 0;
        String seed = null;
        long time = 0L;
        SavedGame game = null;
        // Elements may come in any order; the loop ends when the decoder returns -1, and each
        // element read sets its bit in mask.
        while (true) {
            int index = input.decodeElementIndex(descr);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    seed = input.decodeStringElement(descr, 0);
                    mask |= 1;
                    break;
                case 1:
                    time = input.decodeLongElement(descr, 1);
                    mask |= 2;
                    break;
                case 2:
                    game = (SavedGame) input.decodeSerializableElement(descr, 2, SavedGameSerializer.INSTANCE, game);
                    mask |= 4;
                    break;
                default:
                    SerialErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descr);
        // All three bits give 7; text with a seed and a game but no time leaves mask 5 and is
        // rejected rather than built with a zero time.
        if (mask != 7) {
            throw new SerialException("SavedGameEntry: missing fields (mask " + mask + ")");
        }
        return new SavedGameEntry(seed, time, game);
    }
}
