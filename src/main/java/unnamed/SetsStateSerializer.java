/*
 * Converts GameState to and from an eight-element structure in which elements 0 to 3 are required
 * and 4 to 7 optional. deserialize reads elements in whatever order the decoder reports until -1,
 * sets bit 1 << index in seen for each, and passes seen with the values to GameState's
 * constructor. serialize always writes the required elements and writes optional ones only when
 * the format asks for defaults or the value differs from its default. childSerializers lists
 * codecs in element order.
 */
package unnamed;

import java.util.List;

public final class SetsStateSerializer implements KSerializer {
    private final static SchemaDescriptor descriptor;
    public final static SetsStateSerializer INSTANCE;

    public Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = SetsStateSerializer.descriptor;
        CompositeDecoder decoding = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = GameState.serializers;
        boolean complete = true;
        int seen = 0;
        List cards = null;
        int target = 0;
        List found = null;
        List selected = null;
        boolean lastWrong = false;
        boolean lastRepeat = false;
        List lastPick = null;
        int moves = 0;
        // Locals start at their defaults; complete turns false only on index -1, the end of the
        // structure.
        while (complete != false) {
            int index = decoding.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                   complete = false;
                   break;
                }
                case 0:
                   // The current cards value is passed as the previous value, for the decoder to
                   // use if the element appears again.
                   cards = (List)decoding.decodeSerializableElement(descriptor, 0, (Codec)serializers[0].getValue(), cards);
                   seen |= 1;
                   break;
                case 1:
                   target = decoding.decodeIntElement(descriptor, 1);
                   seen |= 2;
                   break;
                case 2:
                   found = (List)decoding.decodeSerializableElement(descriptor, 2, (Codec)serializers[2].getValue(), found);
                   seen |= 4;
                   break;
                case 3:
                   selected = (List)decoding.decodeSerializableElement(descriptor, 3, (Codec)serializers[3].getValue(), selected);
                   seen |= 8;
                   break;
                case 4:
                   lastWrong = decoding.decodeBooleanElement(descriptor, 4);
                   seen |= 16;
                   break;
                case 5:
                   lastRepeat = decoding.decodeBooleanElement(descriptor, 5);
                   seen |= 32;
                   break;
                case 6:
                   lastPick = (List)decoding.decodeSerializableElement(descriptor, 6, (Codec)serializers[6].getValue(), lastPick);
                   seen |= 64;
                   break;
                case 7:
                   moves = decoding.decodeIntElement(descriptor, 7);
                   // Each element sets its own bit: moves at index 7 sets 128, so a record with
                   // all eight elements ends with seen = 255.
                   seen |= 128;
                   break;
                default:
                   // Any index outside 0 to 7 is rejected through throwUnknownIndex.
                   SerializationErrors.throwUnknownIndex(index);
                   return null;
            }
        }
        decoding.endStructure(descriptor);
        // Fields absent from the input arrive as null, 0 or false, and seen records which ones
        // were actually read.
        Object returnValue = new GameState(seen, cards, target, found, selected, lastWrong, lastRepeat, lastPick, moves);
        return returnValue;
    }

    public Codec[] childSerializers() {
        LazySerializer[] serializers = GameState.serializers;
        // The order must match the element indices used in deserialize and serialize.
        return new Codec[] { (Codec)serializers[0].getValue(), IntSerializer.INSTANCE, (Codec)serializers[2].getValue(), (Codec)serializers[3].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (Codec)serializers[6].getValue(), IntSerializer.INSTANCE };
    }

    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        GameState value = (GameState)obj;
        SchemaDescriptor descriptor = SetsStateSerializer.descriptor;
        Encoder encoding = encoder.beginStructure(descriptor);
        LazySerializer[] serializers = GameState.serializers;
        encoding.encodeSerializableElement(descriptor, 0, (Codec)serializers[0].getValue(), value.cards);
        // encodeIntElement takes index, value, then descriptor, unlike the other encode calls
        // here.
        encoding.encodeIntElement(1, value.target, descriptor);
        encoding.encodeSerializableElement(descriptor, 2, (Codec)serializers[2].getValue(), value.found);
        encoding.encodeSerializableElement(descriptor, 3, (Codec)serializers[3].getValue(), value.selected);
        // Optional fields are written only when requested or when not at their default.
        if (encoding.shouldEncodeElementDefault(descriptor) || value.lastWrong != false) {
            encoding.encodeBooleanElement(descriptor, 4, value.lastWrong);
        }
        if (encoding.shouldEncodeElementDefault(descriptor) || value.lastRepeat != false) {
            encoding.encodeBooleanElement(descriptor, 5, value.lastRepeat);
        }
        // lastPick counts as default when it equals EmptyList.EMPTY.
        if (encoding.shouldEncodeElementDefault(descriptor) || ListUtils2.equal(value.lastPick, EmptyList.EMPTY) == false) {
            encoding.encodeSerializableElement(descriptor, 6, (Codec)serializers[6].getValue(), value.lastPick);
        }
        if (encoding.shouldEncodeElementDefault(descriptor) || value.moves != 0) {
            encoding.encodeIntElement(7, value.moves, descriptor);
        }
        encoding.endStructure(descriptor);
    }

    static {
        SetsStateSerializer obj = new SetsStateSerializer();
        INSTANCE = obj;
        // The second addElement argument marks an element optional, matching the default checks in
        // serialize.
        SerialDescriptorImpl serialDescriptor = new SerialDescriptorImpl("com.example.daybook.puzzles.SetsState", obj, 8);
        serialDescriptor.addElement("cards", false);
        serialDescriptor.addElement("target", false);
        serialDescriptor.addElement("found", false);
        serialDescriptor.addElement("selected", false);
        serialDescriptor.addElement("lastWrong", true);
        serialDescriptor.addElement("lastRepeat", true);
        serialDescriptor.addElement("lastPick", true);
        serialDescriptor.addElement("moves", true);
        descriptor = serialDescriptor;
    }
}
