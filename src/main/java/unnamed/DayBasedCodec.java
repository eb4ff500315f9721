/*
 * Serializes a DayBasedUnit as a structure with a single int element, "days", at index 0,
 * described by a descriptor built once when the class loads. encode writes that element between
 * beginStructure and endStructure. decode reads element indexes until -1, rejects any other index
 * and reports the field as missing if it never appeared. The decoded count then passes through
 * DayBasedUnit's constructor, which rejects zero or negative days.
 */
package unnamed;

/**
 * Serializer of DayBasedUnit (kotlinx-datetime's kotlinx.datetime.DayBased): a structure with the one required element "days".
 */
public final class DayBasedCodec implements Codec {
    public static final DayBasedCodec INSTANCE = new DayBasedCodec();
    private static final BuiltDescriptor DESCRIPTOR;

    static {
        ElementBuilder builder = new ElementBuilder("kotlinx.datetime.DayBased");
        builder.register("days", IntCodec.DESCRIPTOR);
        // The element count comes from the names registered above, so it is one here.
        DESCRIPTOR = new BuiltDescriptor("kotlinx.datetime.DayBased", DescriptorKind.CLASS, builder.nameSet.size(), java.util.Collections.emptyList(), builder);
    }

    private DayBasedCodec() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        DayBasedUnit unit = (DayBasedUnit) value;
        Encoder structure = encoder.beginStructure(DESCRIPTOR);
        structure.encodeIntElement(0, unit.days, DESCRIPTOR);
        structure.endStructure(DESCRIPTOR);
    }

    @Override
    public Object decode(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(DESCRIPTOR);
        int days = 0;
        boolean seen = false;
        while (true) {
            int index = structure.decodeElementIndex(DESCRIPTOR);
            // An index of -1 marks the end of the elements.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
            days = structure.decodeIntElement(DESCRIPTOR, 0);
            seen = true;
        }
        structure.endStructure(DESCRIPTOR);
        // An empty structure leaves seen false, so it fails here instead of reaching DayBasedUnit
        // with a days value of 0.
        if (!seen) {
            SharedUtilsKt.throwMissingFields(0, 1, DESCRIPTOR);
        }
        return new DayBasedUnit(days);
    }
}
