/*
 * Encodes a TimeBasedUnit as a one-field structure holding its nanosecond count, and decodes it
 * back, through one shared instance and a descriptor built once in the static block. Decoding
 * reads element indexes until the decoder reports the end (-1), rejects any index but 0, and
 * requires that field to have appeared before the unit is built.
 */
package unnamed;

/**
 * Serializer of TimeBasedUnit (kotlinx-datetime's kotlinx.datetime.TimeBased): a structure with the one required element "nanoseconds".
 */
public final class TimeBasedCodec implements Codec {
    public static final TimeBasedCodec INSTANCE = new TimeBasedCodec();
    private static final BuiltDescriptor DESCRIPTOR;

    static {
        ElementBuilder builder = new ElementBuilder("kotlinx.datetime.TimeBased");
        builder.register("nanoseconds", LongSerializer.DESCRIPTOR);
        // The element count comes from the builder after registration, so it is 1 here.
        DESCRIPTOR = new BuiltDescriptor("kotlinx.datetime.TimeBased", DescriptorKind.CLASS, builder.nameSet.size(), java.util.Collections.emptyList(), builder);
    }

    private TimeBasedCodec() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        TimeBasedUnit unit = (TimeBasedUnit) value;
        Encoder structure = encoder.beginStructure(DESCRIPTOR);
        structure.encodeLongElement(DESCRIPTOR, 0, unit.nanoseconds);
        structure.endStructure(DESCRIPTOR);
    }

    @Override
    public Object decode(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(DESCRIPTOR);
        long nanoseconds = 0;
        boolean seen = false;
        while (true) {
            int index = structure.decodeElementIndex(DESCRIPTOR);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // The return after the throw helper only ends decoding if the helper returns
                // normally.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
            // A repeated element overwrites the earlier value, so the last one wins.
            nanoseconds = structure.decodeLongElement(DESCRIPTOR, 0);
            seen = true;
        }
        structure.endStructure(DESCRIPTOR);
        // An input with no nanoseconds element fails here instead of building a unit from the
        // default 0.
        if (!seen) {
            SharedUtilsKt.throwMissingFields(0, 1, DESCRIPTOR);
        }
        // The constructor still rejects a zero or negative count, so a decoded 0 or -5 throws
        // there.
        return new TimeBasedUnit(nanoseconds);
    }
}
