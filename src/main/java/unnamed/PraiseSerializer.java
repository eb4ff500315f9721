/*
 * Reads and writes Praise as an eleven-element structure whose element indices follow the order
 * the descriptor declares them in. Decoding collects each element as it arrives and sets that
 * element's bit in a presence mask. It then passes the mask to Praise's constructor along with the
 * values, so elements that were not read can take their defaults there. Encoding skips an element
 * whose value equals its default unless the format asks for defaults. The lists at indices 2 and 3
 * go through Praise's lazily resolved child serializers, which deserialize, serialize and
 * childSerializers all read.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for Praise (the solve's praise: title, lines, achievements, share cards...), eleven
 * elements in field order, all optional: a missing one takes Praise's default (the seen mask).
 * lines and achievements use Praise.childSerializers[2] and [3].
 */
public final class PraiseSerializer implements Serializer2, EncodingStrategy, Deserializer {
    /**
     * The single shared instance is created before the descriptor because the descriptor is built
     * with a reference to it.
     */
    public static final PraiseSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        PraiseSerializer obj = new PraiseSerializer();
        INSTANCE = obj;
        // The position of each addElement call becomes the index that the decode switch, the
        // encode chain and childSerializers use, so reordering here means changing all three; true
        // marks every element optional.
        SerialDescriptorImpl builder = new SerialDescriptorImpl("com.example.daybook.ui.play.Praise", obj, 11);
        builder.addElement("title", true);
        builder.addElement("big", true);
        builder.addElement("lines", true);
        builder.addElement("achievements", true);
        builder.addElement("toGo", true);
        builder.addElement("share", true);
        builder.addElement("setShare", true);
        builder.addElement("setShareLabel", true);
        builder.addElement("full", true);
        builder.addElement("streak", true);
        builder.addElement("allTiers", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorImpl desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Entries 2 and 3 are resolved through getValue each time they are used, and the other
        // entries are never read here.
        LazySerializer[] serializers = Praise.childSerializers;
        // Bit i is set when element i is read; a payload with only title and streak gives 1 | 512
        // = 513.
        int seen = 0;
        // These starting values are placeholders only; the mask tells Praise which of them were
        // never read.
        String title = null;
        boolean big = false;
        List lines = null;
        List achievements = null;
        String toGo = null;
        ShareCard share = null;
        ShareCard setShare = null;
        String setShareLabel = null;
        boolean full = false;
        int streak = 0;
        boolean allTiers = false;
        boolean more = true;
        while (more) {
            // Present elements come back in whatever order the input holds them, and -1 ends the
            // loop.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one, so a repeated element is
                    // decoded with the earlier result available.
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    big = input.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    lines = (List) input.decodeSerializableElement(desc, 2, serializers[2].getValue(), lines);
                    seen |= 4;
                    break;
                case 3:
                    achievements = (List) input.decodeSerializableElement(desc, 3, serializers[3].getValue(), achievements);
                    seen |= 8;
                    break;
                case 4:
                    toGo = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, toGo);
                    seen |= 16;
                    break;
                case 5:
                    share = (ShareCard) input.decodeNullableSerializableElement(desc, 5, ShareCardSerializer.INSTANCE, share);
                    seen |= 32;
                    break;
                case 6:
                    setShare = (ShareCard) input.decodeNullableSerializableElement(desc, 6, ShareCardSerializer.INSTANCE, setShare);
                    seen |= 64;
                    break;
                case 7:
                    setShareLabel = input.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    full = input.decodeBooleanElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    streak = input.decodeIntElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    allTiers = input.decodeBooleanElement(desc, 10);
                    seen |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 goes to throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is closed before the object is built, after every element has been
        // consumed.
        input.endStructure(desc);
        return new Praise(seen, title, big, lines, achievements, toGo, share, setShare, setShareLabel, full, streak, allTiers);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Praise praise = (Praise) value;
        SerialDescriptorImpl desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        LazySerializer[] serializers = Praise.childSerializers;
        // Elements equal to their defaults are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || praise.title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, praise.title);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || praise.big) {
            output.encodeBooleanElement(desc, 1, praise.big);
        }
        // lines and achievements must be non-null because they are tested with isEmpty; each is
        // skipped only when empty.
        if (output.shouldEncodeElementDefault(desc, 2) || !praise.lines.isEmpty()) {
            output.encodeSerializableElement(desc, 2, serializers[2].getValue(), praise.lines);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !praise.achievements.isEmpty()) {
            output.encodeSerializableElement(desc, 3, serializers[3].getValue(), praise.achievements);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || praise.toGo != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, praise.toGo);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || praise.share != null) {
            output.encodeNullableSerializableElement(desc, 5, ShareCardSerializer.INSTANCE, praise.share);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || praise.setShare != null) {
            output.encodeNullableSerializableElement(desc, 6, ShareCardSerializer.INSTANCE, praise.setShare);
        }
        // setShareLabel is skipped only when it is empty.
        if (output.shouldEncodeElementDefault(desc, 7) || !"".equals(praise.setShareLabel)) {
            output.encodeStringElement(desc, 7, praise.setShareLabel);
        }
        // Unlike the other booleans, full is written when false and skipped when true.
        if (output.shouldEncodeElementDefault(desc, 8) || !praise.full) {
            output.encodeBooleanElement(desc, 8, praise.full);
        }
        // streak is skipped only when it is zero.
        if (output.shouldEncodeElementDefault(desc, 9) || praise.streak != 0) {
            output.encodeIntElement(9, praise.streak, desc);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || praise.allTiers) {
            output.encodeBooleanElement(desc, 10, praise.allTiers);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] serializers = Praise.childSerializers;
        // Serializers are listed in element-index order, matching the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[2].getValue(),
                (KSerializer) serializers[3].getValue(), StringSerializer.INSTANCE, ShareCardSerializer.INSTANCE,
                ShareCardSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // This is the descriptor built once in the static block.
        return descriptor;
    }
}
