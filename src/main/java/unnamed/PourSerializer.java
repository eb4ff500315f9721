/*
 * Writes a Pour as a structure of three int elements and reads it back. The descriptor is built
 * once in the static block and used by both directions. Element indices 0, 1 and 2 stand for from,
 * to and amount in the descriptor, in deserialize and in serialize alike. Reading records in a bit
 * mask which elements arrived.
 */
package unnamed;

/** Serializer for Pour: three int elements, from, to and amount, all required. */
public final class PourSerializer implements GeneratedSerializer {
    public static final PourSerializer INSTANCE = new PourSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // The order of the addElement calls below fixes the element indices the switch and the
        // encode calls rely on.
        SerialDescriptorImpl elements = new SerialDescriptorImpl("com.example.daybook.puzzles.Pour", INSTANCE, 3);
        elements.addElement("from", false);
        elements.addElement("to", false);
        elements.addElement("amount", false);
        descriptor = elements;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PourSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int mask = 0;
        int from = 0;
        int to = 0;
        int amount = 0;
        boolean reading = true;
        // Elements are read in whatever order the decoder reports them until it returns -1. A
        // repeated element overwrites the earlier value.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    from = input.decodeIntElement(descriptor, 0);
                    // Each element sets its own bit: from 1, to 2, amount 4. All three present
                    // give 7.
                    mask |= 1;
                    break;
                case 1:
                    to = input.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    amount = input.decodeIntElement(descriptor, 2);
                    mask |= 4;
                    break;
                default:
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input with from and amount but no to leaves the mask at 1 | 4 = 5, so this
        // throws.
        if (mask != 7) {
            throw new IllegalArgumentException("Pour is missing fields (read mask " + mask + ")");
        }
        return new Pour(from, to, amount);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One int serializer per element, in descriptor order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Pour pour = (Pour) value;
        SchemaDescriptor descriptor = PourSerializer.descriptor;
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(0, pour.from, descriptor);
        output.encodeIntElement(1, pour.to, descriptor);
        output.encodeIntElement(2, pour.amount, descriptor);
        output.endStructure(descriptor);
    }
}
