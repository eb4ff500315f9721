/*
 * Converts Pair2 to and from a structured encoding through one descriptor, built once in the
 * static block, that names the three elements. serialize, deserialize and childSerializers all use
 * the same index order. deserialize takes element indices in whatever order the decoder yields
 * them, so fields may arrive in any order or not at all, and the mask records which arrived.
 * serialize always writes all three elements in index order.
 */
package unnamed;

/**
 * Codec for Pair2: int a, int b and boolean horizontal at element indices 0, 1 and 2 (the names
 * Pair2.toString prints).
 */
public final class m02 implements GeneratedCodec {
    public static final m02 a = new m02();
    private static final SchemaDescriptor descriptor;

    static {
        // The 3 is the element count; it must match the addElement calls below and the indices the
        // switch handles.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.example.daybook.puzzles.Pair2", a, 3);
        pluginDescriptor.addElement("a", false);
        pluginDescriptor.addElement("b", false);
        pluginDescriptor.addElement("horizontal", false);
        descriptor = pluginDescriptor;
    }

    /** The descriptor (Pair2's missing-field check reads it under this name). */
    public final SchemaDescriptor c() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor desc = m02.descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        boolean flag = true;
        // Each decoded field sets a bit: a 1, b 2, horizontal 4; Pair2 checks that all three are set.
        int mask = 0;
        int first = 0;
        int second = 0;
        boolean horizontal = false;
        // Loops until the decoder returns -1; a repeated index overwrites the earlier value and
        // sets the same bit again.
        while (flag) {
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    first = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    second = input.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    horizontal = input.decodeBooleanElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 goes to SerialErrors.unknownField, and
                    // decoding then returns null without calling endStructure.
                    SerialErrors.unknownField(elementIndex);
                    return null;
            }
        }
        input.endStructure(desc);
        return new Pair2(mask, first, second, horizontal);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        IntCodec intCodec = IntCodec.INSTANCE;
        // The order must match element indices 0, 1 and 2: two ints, then a boolean.
        return new ElementSerializer[]{intCodec, intCodec, BooleanCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Pair2 pair = (Pair2) value;
        SchemaDescriptor desc = m02.descriptor;
        ValueEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(0, pair.first, desc);
        output.encodeIntElement(1, pair.second, desc);
        output.encodeBooleanElement(desc, 2, pair.horizontal);
        output.endStructure(desc);
    }
}
