/*
 * Serializer for the regions puzzle state, a seven-element structure: size, region, givens, cells,
 * solution, and the optional selected and moves. Its descriptor is built once at class load and
 * shared by serialize, deserialize and childSerializers. Element indices in all three must follow
 * the order of the addElement calls. The four list elements use the lazily resolved codecs
 * PuzzleSubstate24 exposes at indices 1 to 4.
 */
package unnamed;

import java.util.List;

public final class RegionsStateSerializer implements GeneratedCodec {
    public static final RegionsStateSerializer INSTANCE = new RegionsStateSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // 7 is the element count; the true flag on the last two marks them optional.
        DescriptorBuilder builder = new DescriptorBuilder("com.example.daybook.puzzles.RegionsState", INSTANCE, 7);
        builder.addElement("size", false);
        builder.addElement("region", false);
        builder.addElement("givens", false);
        builder.addElement("cells", false);
        builder.addElement("solution", false);
        builder.addElement("selected", true);
        builder.addElement("moves", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor descriptor = RegionsStateSerializer.descriptor;
        StructDecoder input = decoder.beginStructure(descriptor);
        LazyRef[] codecs = PuzzleSubstate24.childCodecs;
        // reading stays 1 until the decoder signals the end; mask gets bit i set when element i is
        // read, so the five required elements without either optional one give 0x1F.
        int reading = 1;
        int mask = 0;
        int size = 0;
        int moves = 0;
        List region = null;
        List givens = null;
        List cells = null;
        List solution = null;
        Integer selected = null;

        while (reading != 0) {
            // Elements may arrive in any order; the decoder returns -1 once the structure has no
            // more.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    size = input.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    region = (List) input.decodeSerializableElement(descriptor, 1, (Codec) codecs[1].getValue(), region);
                    mask |= 2;
                    continue;
                case 2:
                    givens = (List) input.decodeSerializableElement(descriptor, 2, (Codec) codecs[2].getValue(), givens);
                    mask |= 4;
                    continue;
                case 3:
                    cells = (List) input.decodeSerializableElement(descriptor, 3, (Codec) codecs[3].getValue(), cells);
                    mask |= 8;
                    continue;
                case 4:
                    solution = (List) input.decodeSerializableElement(descriptor, 4, (Codec) codecs[4].getValue(), solution);
                    mask |= 0x10;
                    continue;
                case 5:
                    selected = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, selected);
                    mask |= 0x20;
                    continue;
                case 6:
                    moves = input.decodeIntElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                default:
                    // An index outside 0 to 6 is reported through SerialErrors.unknownIndex.
                    SerialErrors.unknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // The mask goes to the constructor with the values, and any element that was never read
        // arrives as its initial 0 or null.
        return new PuzzleSubstate24(mask, size, region, givens, cells, solution, selected, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        LazyRef[] codecs = PuzzleSubstate24.childCodecs;
        // Slots follow the descriptor's element indices; slot 5 wraps the int codec as nullable
        // because selected may be null.
        Object[] serializers = new Codec[7];
        IntCodec intCodec = IntCodec.INSTANCE;
        serializers[0] = intCodec;
        serializers[1] = codecs[1].getValue();
        serializers[2] = codecs[2].getValue();
        serializers[3] = codecs[3].getValue();
        serializers[4] = codecs[4].getValue();
        serializers[5] = UtilsKt.nullable(intCodec);
        serializers[6] = intCodec;
        return (Codec[]) serializers;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PuzzleSubstate24 state = (PuzzleSubstate24) value;
        SchemaDescriptor descriptor = RegionsStateSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        LazyRef[] codecs = PuzzleSubstate24.childCodecs;
        int size = state.size;
        int moves = state.moves;
        Integer selected = state.selected;
        output.encodeIntElement(0, size, descriptor);
        output.encodeSerializableElement(descriptor, 1, (Codec) codecs[1].getValue(), state.region);
        output.encodeSerializableElement(descriptor, 2, (Codec) codecs[2].getValue(), state.givens);
        output.encodeSerializableElement(descriptor, 3, (Codec) codecs[3].getValue(), state.cells);
        output.encodeSerializableElement(descriptor, 4, (Codec) codecs[4].getValue(), state.solution);
        // The optional elements are written only when they differ from their defaults, null for
        // selected and 0 for moves, unless the encoder asks for defaults as well.
        if (output.shouldEncodeDefaults(descriptor) || selected != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntCodec.INSTANCE, selected);
        }

        if (output.shouldEncodeDefaults(descriptor) || moves != 0) {
            output.encodeIntElement(6, moves, descriptor);
        }

        output.endStructure(descriptor);
    }
}
