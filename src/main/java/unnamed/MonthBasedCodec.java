/*
 * Serializes MonthBasedUnit as a structure with one int element, months. encode writes months at
 * index 0. decode reads element indices until the end marker -1 and then rebuilds the unit. Both
 * use the static descriptor, which is built once.
 */
package unnamed;

/**
 * Serializer of MonthBasedUnit (kotlinx-datetime's kotlinx.datetime.MonthBased): a structure with the one required element "months".
 */
public final class MonthBasedCodec implements Codec {
    public static final MonthBasedCodec INSTANCE = new MonthBasedCodec();
    private static final BuiltDescriptor DESCRIPTOR;

    static {
        ElementBuilder builder = new ElementBuilder("kotlinx.datetime.MonthBased");
        builder.register("months", IntCodec.DESCRIPTOR);
        // The element count comes from the builder's name set, which is one after months is
        // registered.
        DESCRIPTOR = new BuiltDescriptor("kotlinx.datetime.MonthBased", DescriptorKind.CLASS, builder.nameSet.size(), java.util.Collections.emptyList(), builder);
    }

    private MonthBasedCodec() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        MonthBasedUnit unit = (MonthBasedUnit) value;
        Encoder structure = encoder.beginStructure(DESCRIPTOR);
        structure.encodeIntElement(0, unit.months, DESCRIPTOR);
        structure.endStructure(DESCRIPTOR);
    }

    @Override
    public Object decode(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(DESCRIPTOR);
        int months = 0;
        boolean seen = false;
        while (true) {
            int index = structure.decodeElementIndex(DESCRIPTOR);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
            // If months appears more than once, each read overwrites the last, so the final value
            // wins.
            months = structure.decodeIntElement(DESCRIPTOR, 0);
            seen = true;
        }
        structure.endStructure(DESCRIPTOR);
        // Input with no months element fails here rather than building a unit from months 0, which
        // the constructor would reject anyway.
        if (!seen) {
            SharedUtilsKt.throwMissingFields(0, 1, DESCRIPTOR);
        }
        return new MonthBasedUnit(months);
    }
}
