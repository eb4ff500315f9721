/*
 * Reads and writes ThermometersState through a five-element descriptor: size, tubes, fill, marks
 * and moves, of which only marks and moves are optional. decode loops over element indices until
 * -1, collects each field and records in a bit mask which ones arrived, then passes the mask to
 * the ThermometersState constructor. encode always writes the first three elements and leaves out
 * marks and moves when they equal their defaults, unless the encoder asks for defaults. The tubes
 * element uses the codec at index 1 of ThermometersState.serializers in decode, encode and
 * childSerializers alike.
 */
package unnamed;

import java.util.List;

public final class PuzzleSubstate33Serializer implements GeneratedCodec {
    public static final PuzzleSubstate33Serializer INSTANCE = new PuzzleSubstate33Serializer();
    private static final SchemaDescriptor descriptor;

    static {
        // Element order here must match the indices used in decode and encode; the boolean of
        // addElement marks an element optional.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.example.daybook.puzzles.ThermometersState", INSTANCE, 5);
        serialDescriptorImpl.addElement("size", false);
        serialDescriptorImpl.addElement("tubes", false);
        serialDescriptorImpl.addElement("fill", false);
        serialDescriptorImpl.addElement("marks", true);
        serialDescriptorImpl.addElement("moves", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object decode(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = PuzzleSubstate33Serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(schemaDescriptor);
        o91[] serializers = ThermometersState.serializers;
        boolean decoding = true;
        // Bit mask of elements read, bit 0 for size up to 0x10 for moves; a stream with only size,
        // tubes and fill gives 0b00111 = 7.
        int keyCount = 0;
        int size = 0;
        int moves = 0;
        List list = null;
        String fill = null;
        String marks = null;
        while (decoding) {
            int index = input.decodeElementIndex(schemaDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    size = input.decodeIntElement(schemaDescriptor, 0);
                    keyCount |= 1;
                    break;
                case 1:
                    // The earlier list is passed as the previous value, so a repeated tubes
                    // element is decoded with it at hand.
                    list = (List) input.decodeSerializableElement(schemaDescriptor, 1, (Codec) serializers[1].getValue(), list);
                    keyCount |= 2;
                    break;
                case 2:
                    fill = input.decodeStringElement(schemaDescriptor, 2);
                    keyCount |= 4;
                    break;
                case 3:
                    marks = input.decodeStringElement(schemaDescriptor, 3);
                    keyCount |= 8;
                    break;
                case 4:
                    moves = input.decodeIntElement(schemaDescriptor, 4);
                    keyCount |= 0x10;
                    break;
                default:
                    // Any index other than -1 to 4 is handed to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(schemaDescriptor);
        return new ThermometersState(keyCount, size, list, fill, marks, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        return new Codec[]{IntSerializer.INSTANCE, (Codec) ThermometersState.serializers[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        ThermometersState state = (ThermometersState) value;
        SchemaDescriptor owner = PuzzleSubstate33Serializer.descriptor;
        Encoder output = encoder.beginStructure(owner);
        o91[] serializers = ThermometersState.serializers;
        int size = state.size;
        int moves = state.moves;
        String marks = state.marks;
        output.encodeIntElement(0, size, owner);
        output.encodeSerializableElement(owner, 1, (Codec) serializers[1].getValue(), state.tubes);
        output.encodeStringElement(owner, 2, state.fill);
        // marks is left out when it equals its default, a string of size*size dots: 25 dots for
        // size 5.
        if (output.shouldEncodeDefaults(owner) || !ListUtils2.areEqual(marks, StringKt.repeat(".", size * size))) {
            output.encodeStringElement(owner, 3, marks);
        }
        // moves is left out when it is 0, its default.
        if (output.shouldEncodeDefaults(owner) || moves != 0) {
            output.encodeIntElement(4, moves, owner);
        }
        output.endStructure(owner);
    }
}
