/*
 * Converts `PieceBoard` to and from six fields: size, givens, cells, links, solution, moves. The
 * four list fields use codecs taken from the lazily resolved `PieceBoard.childSerializers`, and
 * the two ints use `IntSerializer`. `deserialize` gathers the fields and a mask of those present
 * for the constructor. `serialize` writes all of them except a zero move count.
 */
package unnamed;

import java.util.List;

public final class MamboStateSerializer implements KSerializer {
    public static final MamboStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        MamboStateSerializer mamboStateSerializer = new MamboStateSerializer();
        INSTANCE = mamboStateSerializer;
        // Indices 0–5 follow the order of the `addElement` calls. Only moves is optional.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.example.daybook.puzzles.MamboState", mamboStateSerializer, 6);
        serialDescriptorImpl.addElement("size", false);
        serialDescriptorImpl.addElement("givens", false);
        serialDescriptorImpl.addElement("cells", false);
        serialDescriptorImpl.addElement("links", false);
        serialDescriptorImpl.addElement("solution", false);
        serialDescriptorImpl.addElement("moves", true);
        descriptor = serialDescriptorImpl;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        // Only entries 1–4 of the lazy array are read here, one codec per list field.
        LazySerializer[] lazySerializerArr = PieceBoard.childSerializers;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        int i = 0;
        boolean z = true;
        // `i2` gains bit n for each decoded element n, so all six fields give 63. `z` keeps the
        // loop going until index -1 arrives.
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.decodeIntElement(schemaDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // The list already held for this field (null the first time) is passed in as
                    // the previous value, so a repeated index decodes against the earlier result.
                    list = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 1, (Codec) lazySerializerArr[1].getValue(), list);
                    i2 |= 2;
                    break;
                case 2:
                    list2 = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 2, (Codec) lazySerializerArr[2].getValue(), list2);
                    i2 |= 4;
                    break;
                case 3:
                    list3 = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 3, (Codec) lazySerializerArr[3].getValue(), list3);
                    i2 |= 8;
                    break;
                case 4:
                    list4 = (List) beginStructure.decodeSerializableElement(schemaDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), list4);
                    i2 |= 16;
                    break;
                case 5:
                    i3 = beginStructure.decodeIntElement(schemaDescriptor, 5);
                    i2 |= 32;
                    break;
                default:
                    // Any index other than -1 through 5 goes to `throwUnknownIndex`, and null is
                    // returned after it.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(schemaDescriptor);
        // Absent fields arrive as 0 or null. The mask tells the constructor which ones were really
        // decoded.
        return new PieceBoard(i2, i, list, list2, list3, list4, i3);
    }

    @Override // unnamed.KSerializer
    public final Codec[] childSerializers() {
        LazySerializer[] lazySerializerArr = PieceBoard.childSerializers;
        // The same codec order as the descriptor: int, four lazily resolved list codecs, int.
        return new Codec[]{IntSerializer.INSTANCE, (Codec) lazySerializerArr[1].getValue(), (Codec) lazySerializerArr[2].getValue(), (Codec) lazySerializerArr[3].getValue(), (Codec) lazySerializerArr[4].getValue(), IntSerializer.INSTANCE};
    }

    @Override // unnamed.KSerializer
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        PieceBoard pieceBoard = (PieceBoard) obj;
        pieceBoard.getClass();
        SchemaDescriptor schemaDescriptor = descriptor;
        Encoder beginStructure = encoder.beginStructure(schemaDescriptor);
        LazySerializer[] lazySerializerArr = PieceBoard.childSerializers;
        int i = pieceBoard.size;
        int i2 = pieceBoard.moves;
        beginStructure.encodeIntElement(0, i, schemaDescriptor);
        beginStructure.encodeSerializableElement(schemaDescriptor, 1, (Codec) lazySerializerArr[1].getValue(), pieceBoard.givens);
        beginStructure.encodeSerializableElement(schemaDescriptor, 2, (Codec) lazySerializerArr[2].getValue(), pieceBoard.cells);
        beginStructure.encodeSerializableElement(schemaDescriptor, 3, (Codec) lazySerializerArr[3].getValue(), pieceBoard.links);
        beginStructure.encodeSerializableElement(schemaDescriptor, 4, (Codec) lazySerializerArr[4].getValue(), pieceBoard.solution);
        // A zero move count is skipped unless the encoder asks for defaults, so a fresh board
        // writes only five fields.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor) || i2 != 0) {
            beginStructure.encodeIntElement(5, i2, schemaDescriptor);
        }
        beginStructure.endStructure(schemaDescriptor);
    }
}
