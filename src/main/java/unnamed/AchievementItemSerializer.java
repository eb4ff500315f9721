/*
 * Reads and writes AchievementItem as a three-element structure through one shared descriptor
 * built in the static block. deserialize accepts elements in any order, records each field in a
 * bit mask and rejects the result unless all three were seen; serialize always writes the fields
 * in descriptor order.
 */
package unnamed;

/** Serializer for AchievementItem: id, name, description (all three required). */
public final class AchievementItemSerializer implements Serializer2, EncodingStrategy, Deserializer {
    public static final AchievementItemSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        AchievementItemSerializer obj = new AchievementItemSerializer();
        INSTANCE = obj;
        SerialDescriptorImpl builder = new SerialDescriptorImpl("com.example.daybook.ui.play.AchievementItem", obj, 3);
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("description", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorImpl desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String id = null;
        String name = null;
        String description = null;
        // Bit 1 is id, 2 is name and 4 is description, so 7 means all three arrived. An input with
        // only id and description gives 5, which fails the check below.
        int seen = 0;
        boolean more = true;
        while (more) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 marks the end of the structure's elements.
                case -1:
                    more = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    description = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                // Any other index is outside this descriptor and is reported through
                // SerializationErrors.
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is ended before the field check, so the decoder finishes it even when a
        // field is missing.
        input.endStructure(desc);
        if (seen != 7) {
            SharedUtilsKt.throwMissingFields(seen, 7, desc);
        }
        return new AchievementItem(id, name, description);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AchievementItem item = (AchievementItem) value;
        SerialDescriptorImpl desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, item.id);
        output.encodeStringElement(desc, 1, item.name);
        output.encodeStringElement(desc, 2, item.description);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
