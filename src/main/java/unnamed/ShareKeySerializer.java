/*
 * Reads and writes a two-element pair, a tile value then its label text, under the serial name
 * "kotlin.Pair", and both elements are required. The tile goes through the same element serializer
 * that ShareRowSerializer uses for a row's cells, so a tile is stored the same way in both places.
 */
package unnamed;

/**
 * Serializer for one key entry of a share card (a tile and what it means, as the pair RunnableTask's OpcodeTransform
 * kind 1 prints: "🟩 solved"), stored as a pair (first, second) within a kept card. GUESS: no file gives its stored form.
 */
public final class ShareKeySerializer implements KSerializer {
    public static final ShareKeySerializer INSTANCE = new ShareKeySerializer();
    private static final SerialDescriptorImpl descriptor;

    static {
        // Element 0 is the tile and element 1 the label; these indexes match the bit positions of
        // the seen mask in deserialize.
        SerialDescriptorImpl builder = new SerialDescriptorImpl("kotlin.Pair", INSTANCE, 2);
        builder.addElement("first", false);
        builder.addElement("second", false);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object tile = null;
        String label = null;
        int seen = 0;
        // Elements are read in whatever order the decoder reports them until it returns -1, and
        // each index found sets its bit in seen.
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    tile = input.decodeSerializableElement(descriptor, 0, tileSerializer(), tile);
                    seen |= 1;
                    break;
                case 1:
                    label = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Both bits must be set: if only the tile arrived, seen is 1, and throwMissingFields
        // reports the label element as missing.
        if (seen != 3) {
            SharedUtilsKt.throwMissingFields(seen, 3, descriptor);
        }
        return new ValuePair(tile, label);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        p02 pair = (p02) value;
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, tileSerializer(), pair.first);
        output.encodeStringElement(descriptor, 1, (String) pair.second);
        output.endStructure(descriptor);
    }

    /**
     * Looked up through the lazy list codec on each call, so this depends on
     * ShareRowSerializer.cells holding a ListCodec.
     */
    private static Object tileSerializer() {
        return ((ListCodec) ShareRowSerializer.cells.getValue()).elementSerializer;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}
