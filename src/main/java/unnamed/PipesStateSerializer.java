/*
 * Struct serializer for PipesState with six elements in a fixed order: width, height, cells,
 * source, moves and turned, the last two optional. Decoding reads elements in whatever order the
 * decoder reports, records each one seen in a bit mask and gives the mask to the PipesState
 * constructor. Encoding always writes the first four elements and leaves out moves and turned when
 * they hold their defaults, unless the format asks for defaults. The serializers for cells and
 * turned come lazily from PipesState.childSerializers.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class PipesStateSerializer implements StructSerializer {
    public static final PipesStateSerializer INSTANCE = new PipesStateSerializer();
    private static final StructDescriptor descriptor;

    static {
        // Element indices follow the order of the addElement calls, and deserialize, serialize and
        // childSerializers all rely on that order; the true flag marks the two elements with
        // defaults.
        DescriptorBuilder builder = new DescriptorBuilder("com.example.daybook.puzzles.PipesState", INSTANCE, 6);
        builder.addElement("width", false);
        builder.addElement("height", false);
        builder.addElement("cells", false);
        builder.addElement("source", false);
        builder.addElement("moves", true);
        builder.addElement("turned", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = PipesStateSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = PipesState.childSerializers;
        boolean reading = true;
        // Bit n is set when element n is read: all six present give 0x3F, and missing moves and
        // turned give 0x0F. The constructor receives the mask to see which elements were present.
        int mask = 0;
        int width = 0;
        int height = 0;
        int source = 0;
        int moves = 0;
        List cells = null;
        Set turned = null;
        while (reading) {
            // -1 signals the end of the structure; an index above 5 goes to unknownField, and if
            // that returns, the result is null.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    width = structure.decodeInt(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    height = structure.decodeInt(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The cells read so far (null at first) are passed as the previous value, so a
                    // repeated element reaches the element serializer with the earlier value.
                    cells = (List) structure.decodeSerializable(descriptor, 2, (Serializer) serializers[2].getValue(), cells);
                    mask |= 4;
                    continue;
                case 3:
                    source = structure.decodeInt(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    moves = structure.decodeInt(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    turned = (Set) structure.decodeSerializable(descriptor, 5, (Serializer) serializers[5].getValue(), turned);
                    mask |= 0x20;
                    continue;
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after -1 ends the loop, not on the unknown-index path.
        structure.endStructure(descriptor);
        return new PipesState(mask, width, height, cells, source, moves, turned);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Indices 2 and 5 reuse the lazily built serializers from deserialize and serialize, so
        // all three paths agree on how cells and turned are formatted.
        LazyValue[] serializers = PipesState.childSerializers;
        Serializer[] result = new Serializer[6];
        IntCodec intCodec = IntCodec.INSTANCE;
        result[0] = intCodec;
        result[1] = intCodec;
        result[2] = (Serializer) serializers[2].getValue();
        result[3] = intCodec;
        result[4] = intCodec;
        result[5] = (Serializer) serializers[5].getValue();
        return result;
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PipesState state = (PipesState) value;
        StructDescriptor descriptor = PipesStateSerializer.descriptor;
        ValueEncoder structure = encoder.beginStructure(descriptor);
        LazyValue[] serializers = PipesState.childSerializers;
        int width = state.width;
        Set turned = state.turned;
        int moves = state.moves;
        structure.encodeInt(0, width, descriptor);
        structure.encodeInt(1, state.height, descriptor);
        structure.encodeSerializable(descriptor, 2, (Serializer) serializers[2].getValue(), state.cells);
        structure.encodeInt(3, state.source, descriptor);
        // moves 0 is omitted unless the format encodes defaults, while moves 3 is always written;
        // the same rule leaves out turned when it equals the empty set.
        if (structure.shouldEncodeDefault(descriptor) || moves != 0) {
            structure.encodeInt(4, moves, descriptor);
        }
        if (structure.shouldEncodeDefault(descriptor) || !Equality.areEqual(turned, EmptySetValue.INSTANCE)) {
            structure.encodeSerializable(descriptor, 5, (Serializer) serializers[5].getValue(), turned);
        }
        structure.endStructure(descriptor);
    }
}
