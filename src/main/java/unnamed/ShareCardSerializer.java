/*
 * Converts ShareCard to and from a six-element structure whose first five elements are required
 * and whose sixth, spaced, is optional. deserialize loops over the element indices the decoder
 * reports until -1, recording each in seen as bit 1 << index, then passes seen and the values to
 * ShareCard's constructor. serialize always writes the five required elements; the two list
 * elements use the lazily built codecs in ShareCard.serializers.
 */
package unnamed;

import java.util.List;

public final class ShareCardSerializer implements KSerializer {
    private static final SchemaDescriptor descriptor;
    public static final ShareCardSerializer INSTANCE;

    public Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = ShareCardSerializer.descriptor;
        CompositeDecoder decoding = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = ShareCard.serializers;
        String header = null;
        List lines = null;
        String stats = null;
        List key = null;
        String nudge = null;
        boolean spaced = false;
        boolean complete = true;
        int seen = 0;
        // complete turns false only when the decoder reports -1; unread fields keep null or false.
        while (complete != false) {
            int index = decoding.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    complete = false;
                    break;
                }
                case 0:
                    header = decoding.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    lines = (List)decoding.decodeSerializableElement(descriptor, 1, (Codec)serializers[1].getValue(), lines);
                    seen |= 2;
                    break;
                case 2:
                    stats = decoding.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    key = (List)decoding.decodeSerializableElement(descriptor, 3, (Codec)serializers[3].getValue(), key);
                    seen |= 8;
                    break;
                case 4:
                    nudge = decoding.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    spaced = decoding.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    // Reading all six elements leaves seen at 63, bits 1 through 32.
                    break;
                default:
                    // Any index outside 0 to 5 is rejected through throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        decoding.endStructure(descriptor);
        // Absent fields arrive as null or false, and seen records which ones were read.
        Object returnValue = new ShareCard(seen, header, lines, stats, key, nudge, spaced);
        return returnValue;
    }

    public Codec[] childSerializers() {
        LazySerializer[] serializers = ShareCard.serializers;
        // Codecs are listed in element order: strings at 0, 2 and 4, lists at 1 and 3, and the
        // boolean at 5.
        return new Codec[] { StringSerializer.INSTANCE, (Codec)serializers[1].getValue(), StringSerializer.INSTANCE, (Codec)serializers[3].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        ShareCard value = (ShareCard)obj;
        SchemaDescriptor descriptor = ShareCardSerializer.descriptor;
        Encoder encoding = encoder.beginStructure(descriptor);
        LazySerializer[] serializers = ShareCard.serializers;
        encoding.encodeStringElement(descriptor, 0, value.header);
        encoding.encodeSerializableElement(descriptor, 1, (Codec)serializers[1].getValue(), value.lines);
        encoding.encodeStringElement(descriptor, 2, value.stats);
        encoding.encodeSerializableElement(descriptor, 3, (Codec)serializers[3].getValue(), value.key);
        encoding.encodeStringElement(descriptor, 4, value.nudge);
        // "spaced" is optional and written only when requested or when set.
        if (encoding.shouldEncodeElementDefault(descriptor) || value.spaced != false) {
            encoding.encodeBooleanElement(descriptor, 5, value.spaced);
        }
        encoding.endStructure(descriptor);
    }

    static {
        ShareCardSerializer obj = new ShareCardSerializer();
        INSTANCE = obj;
        // Six elements; the second addElement argument is true only for spaced, the one optional
        // element.
        SerialDescriptorImpl serialDescriptor = new SerialDescriptorImpl("com.example.daybook.ui.play.ShareCard", obj, 6);
        serialDescriptor.addElement("header", false);
        serialDescriptor.addElement("lines", false);
        serialDescriptor.addElement("stats", false);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("nudge", false);
        serialDescriptor.addElement("spaced", true);
        descriptor = serialDescriptor;
    }
}
