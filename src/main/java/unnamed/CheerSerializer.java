/*
 * Reads and writes Cheer objects field by field in the kotlinx.serialization manner, against one
 * shared six-element descriptor. praise, badge and badgeEarned are required, while passed, of and
 * fresh are optional. deserialize collects whatever elements arrive, records each in a presence
 * bitmask and hands the mask to Cheer's constructor. serialize always writes the required three
 * and writes the optional three only when they differ from their defaults or when the encoder asks
 * for defaults.
 */
package unnamed;

public final class CheerSerializer implements Serializer2 {
    public static final CheerSerializer INSTANCE = new CheerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes indices 0 to 5, which deserialize, serialize and
        // childSerializers all rely on. The second argument marks an element as optional.
        SerialDescriptorImpl builder = new SerialDescriptorImpl("com.example.daybook.ui.training.Cheer", INSTANCE, 6);
        builder.addElement("praise", false);
        builder.addElement("badge", false);
        builder.addElement("badgeEarned", false);
        builder.addElement("passed", true);
        builder.addElement("of", true);
        builder.addElement("fresh", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean z = true;
        // i is the presence bitmask, where bit k is set once element k is read. For example,
        // reading only praise and of gives 1 | 16 = 17. The initial values below stand for
        // elements that were never read.
        int i = 0;
        boolean badgeEarned = false;
        int passed = 0;
        int of = 0;
        boolean fresh = false;
        Praise praise = null;
        String badge = null;
        // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order, and
        // a repeated element overwrites the earlier value.
        while (z) {
            int index = decoder2.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The previous praise is passed along as the old value of the element.
                    praise = (Praise) decoder2.decodeSerializableElement(descriptor2, 0, PraiseSerializer.INSTANCE, praise);
                    i |= 1;
                    break;
                case 1:
                    badge = decoder2.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    badgeEarned = decoder2.decodeBooleanElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    passed = decoder2.decodeIntElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    of = decoder2.decodeIntElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    fresh = decoder2.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        decoder2.endStructure(descriptor2);
        return new Cheer(i, praise, badge, badgeEarned, passed, of, fresh);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PraiseSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** getDescriptor under the name Cheer's missing-field check calls. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Cheer cheer = (Cheer) obj;
        // A null Cheer throws NullPointerException here, before anything is written.
        cheer.getClass();
        SerialDescriptor serialDesc = descriptor;
        Encoder beginStructure = encoder.beginStructure(serialDesc);
        PraiseSerializer praiseSerializer = PraiseSerializer.INSTANCE;
        Praise praise = cheer.praise;
        boolean fresh = cheer.fresh;
        int of = cheer.of;
        int passed = cheer.passed;
        beginStructure.encodeSerializableElement(serialDesc, 0, praiseSerializer, praise);
        beginStructure.encodeStringElement(serialDesc, 1, cheer.badge);
        beginStructure.encodeBooleanElement(serialDesc, 2, cheer.badgeEarned);
        // Each optional element is skipped when it equals its default (0, 0 or false), unless
        // shouldEncodeElementDefault returns true. For example, passed=3, of=0, fresh=false writes
        // only element 3.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || passed != 0) {
            beginStructure.encodeIntElement(3, passed, serialDesc);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || of != 0) {
            beginStructure.encodeIntElement(4, of, serialDesc);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || fresh) {
            beginStructure.encodeBooleanElement(serialDesc, 5, fresh);
        }
        beginStructure.endStructure(serialDesc);
    }
}
