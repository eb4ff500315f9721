/*
 * Reads and writes RegionRule as a two-element structure through one descriptor built once in the
 * static block. deserialize loops over the element indexes the decoder reports until -1, keeps a
 * bit mask of which elements it saw, and hands the mask and values to RegionRule's constructor.
 * serialize writes kind unconditionally and writes n only when it is not 0. childSerializers lists
 * the element serializers in index order.
 */
package unnamed;

/** Serializer for RegionRule (a dominoes region's rule): kind (a Relation, required) and n (an int, 0 when absent). */
public final class RegionRuleSerializer implements GeneratedSerializer {
    public static final RegionRuleSerializer INSTANCE = new RegionRuleSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // The element order fixes the indexes the decode switch and the encode calls use: kind is
        // 0 and n is 1.
        SerialDescriptorImpl elements = new SerialDescriptorImpl("com.example.daybook.puzzles.RegionRule", INSTANCE, 2);
        elements.addElement("kind", false);
        elements.addElement("n", true);
        descriptor = elements;
    }

    /**
     * Looked up on every use from Relation's lazy delegate instead of being stored in a field.
     */
    private static Object relationSerializer() {
        return Relation.lazy$delegate.getValue();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = RegionRuleSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 1 marks kind as read and bit 2 marks n. For input holding only kind, the mask ends
        // as 1 and n keeps its default of 0.
        int mask = 0;
        Relation kind = null;
        int n = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = (Relation) input.decodeSerializableElement(descriptor, 0, relationSerializer(), kind);
                    mask |= 1;
                    break;
                case 1:
                    n = input.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                default:
                    // An index outside 0..1 is reported through SerializationErrors, and no
                    // RegionRule is built.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new RegionRule(mask, kind, n);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) relationSerializer(), IntSerializer.INSTANCE};
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /** = getDescriptor(). */
    public SchemaDescriptor c() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RegionRule rule = (RegionRule) value;
        SchemaDescriptor descriptor = RegionRuleSerializer.descriptor;
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, relationSerializer(), rule.kind);
        // Skipping n when it is 0 still round-trips, because decoding leaves n at 0 when the
        // element is absent.
        if (rule.n != 0) {
            output.encodeIntElement(1, rule.n, descriptor);
        }
        output.endStructure(descriptor);
    }
}
