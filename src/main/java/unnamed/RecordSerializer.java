/*
 * Reads and writes a Who's Who Clue as a four-int structure whose element indexes 0 to 3 are kind,
 * first, second and third, as declared in the static block. deserialize loops over decoded indexes
 * until -1, tracks which ones arrived in bitMask, then checks the three required ones. serialize
 * always writes the required three and writes third only when it differs from its -1 default or
 * the encoder asks for defaults.
 */
package unnamed;

/**
 * Serializer for a Who's Who Clue (the element of WhosWhoState.clues, PuzzleLevelSource kind 14):
 * kind, first and second are required; third (the either-or alternative) is optional, -1 when
 * unused.
 */
public final class RecordSerializer implements KSerializer, Serializer {
    public static final RecordSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = RecordSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int kind = 0;
        int first = 0;
        int second = 0;
        int third = -1;
        // Bit 1 is kind, 2 first, 4 second and 8 third; only the low three are checked.
        int bitMask = 0;
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    first = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    second = composite.decodeIntElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    third = composite.decodeIntElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // Example: kind and second without first give bitMask 1 | 4 = 5, and 5 & 7 = 5 is not 7,
        // so throwMissingFields gets the seen mask and the required mask.
        if ((bitMask & 7) != 7) {
            SharedUtilsKt.throwMissingFields(bitMask, 7, descriptor);
            throw null;
        }
        return new Clue(kind, first, second, third);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Clue clue = (Clue) value;
        SchemaDescriptor descriptor = RecordSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, clue.kind, descriptor);
        composite.encodeInt(1, clue.first, descriptor);
        composite.encodeInt(2, clue.second, descriptor);
        // Skipping a -1 third matches deserialize, which starts third at -1 when element 3 never
        // arrives.
        if (composite.shouldEncodeElementDefault(descriptor) || clue.third != -1) {
            composite.encodeInt(3, clue.third, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        RecordSerializer serializer = new RecordSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.Clue", serializer, 4);
        delegate.addElement("kind", false);
        delegate.addElement("first", false);
        delegate.addElement("second", false);
        // The true flag marks third as optional; the other three are required, matching mask 7.
        delegate.addElement("third", true);
        descriptor = delegate;
    }
}
