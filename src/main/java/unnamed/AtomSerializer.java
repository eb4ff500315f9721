/*
 * Encodes and decodes an Atom as a structure of three int elements, row, col and bonds, at indices
 * 0, 1 and 2. The static block builds the shared descriptor once. deserialize reads elements in
 * whatever order the decoder reports them until it reports -1, while serialize always writes all
 * three in index order, and childSerializers lists an int codec for each index.
 */
package unnamed;

public final class AtomSerializer implements GeneratedCodec {
    public static final AtomSerializer INSTANCE = new AtomSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // INSTANCE is initialised before this block because its field is declared first, so the
        // descriptor receives a non-null codec; declaring it below the block would pass null.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.example.daybook.puzzles.Atom", INSTANCE, 3);
        pluginDescriptor.addElement("row", false);
        pluginDescriptor.addElement("col", false);
        pluginDescriptor.addElement("bonds", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor desc = AtomSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        boolean flag = true;
        // One bit per element seen: 1 for row, 2 for col, 4 for bonds. Input holding only row and
        // bonds gives mask 5, and the unread col stays 0.
        int mask = 0;
        int row = 0;
        int col = 0;
        int bonds = 0;
        while (flag) {
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    row = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    col = input.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    bonds = input.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    SerialErrors.unknownField(elementIndex);
                    return null;
            }
        }
        input.endStructure(desc);
        return new Atom(mask, row, col, bonds);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        ElementSerializer[] serializers = new ElementSerializer[3];
        IntCodec intCodec = IntCodec.INSTANCE;
        serializers[0] = intCodec;
        serializers[1] = intCodec;
        serializers[2] = intCodec;
        return serializers;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Atom atom = (Atom) value;
        SchemaDescriptor desc = AtomSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(0, atom.row, desc);
        output.encodeIntElement(1, atom.col, desc);
        output.encodeIntElement(2, atom.bonds, desc);
        output.endStructure(desc);
    }
}
