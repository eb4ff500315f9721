/*
 * Reads and writes DwindleState as an eight-element structure through the Encoder/Decoder
 * framework, using one shared INSTANCE and one descriptor built at class load. The descriptor
 * fixes each element's name and index, and decode, encode and childSerializers all depend on that
 * same index order. The three list elements take their codecs from DwindleState.childSerializers.
 * Elements 0 to 3 are required, and elements 4 to 7 may be left out while they hold their
 * defaults.
 */
package unnamed;

import java.util.List;

public final class DwindleStateSerializer implements GeneratedCodec {
    public static final DwindleStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        DwindleStateSerializer dwindleStateSerializer;
        INSTANCE = dwindleStateSerializer = new DwindleStateSerializer();
        // The order of addElement calls defines the indices 0 to 7 used below, so moving or adding
        // an element means changing decode, encode and childSerializers to match; 8 is the element
        // count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.daybook.puzzles.DwindleState", dwindleStateSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        pluginGeneratedSerialDescriptor.addElement("letters", false);
        pluginGeneratedSerialDescriptor.addElement("goals", false);
        // true marks the element as optional, so found, bonus, moves and diagonal may be missing
        // from the input.
        pluginGeneratedSerialDescriptor.addElement("found", true);
        pluginGeneratedSerialDescriptor.addElement("bonus", true);
        pluginGeneratedSerialDescriptor.addElement("moves", true);
        pluginGeneratedSerialDescriptor.addElement("diagonal", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1. Each value
     * goes into a local, and one bit of n is set per element seen: bit 0 (1) for width up to bit 7
     * (128) for diagonal. For input holding only width, height, letters and goals, n ends as
     * 1|2|4|8 = 15, and the other locals keep their initial null, 0 or false. The mask is the
     * first constructor argument, ahead of the values.
     */
    @Override
    public final Object decode(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = DwindleStateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(schemaDescriptor);
        LazySerializer[] lazySerializerArray = DwindleState.childSerializers;
        boolean bl = true;
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        int n5 = 0;
        boolean bl2 = false;
        String string = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        while (bl) {
            int n6;
            int n7 = compositeDecoder.decodeElementIndex(schemaDescriptor);
            switch (n7) {
                case -1: {
                    bl = false;
                    continue;
                }
                case 0: {
                    n3 = compositeDecoder.decodeIntElement(schemaDescriptor, 0);
                    int n8 = n;
                    n6 = 1;
                    n = n8 | n6;
                    continue;
                }
                case 1: {
                    n4 = compositeDecoder.decodeIntElement(schemaDescriptor, 1);
                    int n9 = n;
                    n6 = 2;
                    n = n9 | n6;
                    continue;
                }
                case 2: {
                    string = compositeDecoder.decodeStringElement(schemaDescriptor, 2);
                    int n10 = n;
                    n6 = 4;
                    n = n10 | n6;
                    continue;
                }
                case 3: {
                    // The current list is passed as the previous value, so an element that appears
                    // twice is decoded with the earlier result at hand.
                    list = (List)compositeDecoder.decodeSerializableElement(schemaDescriptor, 3, (Codec)lazySerializerArray[3].getValue(), list);
                    int n11 = n;
                    n6 = 8;
                    n = n11 | n6;
                    continue;
                }
                case 4: {
                    list2 = (List)compositeDecoder.decodeSerializableElement(schemaDescriptor, 4, (Codec)lazySerializerArray[4].getValue(), list2);
                    int n12 = n;
                    n6 = 16;
                    n = n12 | n6;
                    continue;
                }
                case 5: {
                    list3 = (List)compositeDecoder.decodeSerializableElement(schemaDescriptor, 5, (Codec)lazySerializerArray[5].getValue(), list3);
                    int n13 = n;
                    n6 = 32;
                    n = n13 | n6;
                    continue;
                }
                case 6: {
                    n2 = compositeDecoder.decodeIntElement(schemaDescriptor, 6);
                    int n14 = n;
                    n6 = 64;
                    n = n14 | n6;
                    continue;
                }
                case 7: {
                    bl2 = compositeDecoder.decodeBooleanElement(schemaDescriptor, 7);
                    int n15 = n;
                    n6 = 128;
                    n = n15 | n6;
                    continue;
                }
            }
            // Any index outside 0 to 7 goes to SerialErrors.throwUnknownIndex.
            SerialErrors.throwUnknownIndex(n7);
            return null;
        }
        compositeDecoder.endStructure(schemaDescriptor);
        return new DwindleState(n, n3, n4, string, list, list2, list3, n2, bl2);
    }

    /**
     * Returns one codec per element in descriptor order: int codecs for width, height and moves, a
     * string codec for letters, a boolean codec for diagonal, and the lazily resolved list codecs
     * for indices 3 to 5.
     */
    @Override
    public final Codec[] childSerializers() {
        LazySerializer[] lazySerializerArray = DwindleState.childSerializers;
        Codec[] codecArray = new Codec[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        codecArray[0] = intSerializer;
        codecArray[1] = intSerializer;
        codecArray[2] = StringSerializer.INSTANCE;
        codecArray[3] = (Codec)lazySerializerArray[3].getValue();
        codecArray[4] = (Codec)lazySerializerArray[4].getValue();
        codecArray[5] = (Codec)lazySerializerArray[5].getValue();
        codecArray[6] = intSerializer;
        codecArray[7] = BooleanSerializer.INSTANCE;
        return codecArray;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the four required elements every time. Each optional element is written only when the
     * encoder asks for defaults or when its value differs from the default.
     */
    @Override
    public final void encode(Encoder encoder, Object object) {
        DwindleState dwindleState = (DwindleState)object;
        SchemaDescriptor schemaDescriptor = DwindleStateSerializer.descriptor;
        Encoder encoder2 = encoder.beginStructure(schemaDescriptor);
        LazySerializer[] lazySerializerArray = DwindleState.childSerializers;
        int n = dwindleState.width;
        boolean bl = dwindleState.diagonal;
        int n2 = dwindleState.moves;
        List list = dwindleState.bonus;
        List list2 = dwindleState.found;
        encoder2.encodeIntElement(0, n, schemaDescriptor);
        encoder2.encodeIntElement(1, dwindleState.height, schemaDescriptor);
        encoder2.encodeStringElement(schemaDescriptor, 2, dwindleState.letters);
        encoder2.encodeSerializableElement(schemaDescriptor, 3, (Codec)lazySerializerArray[3].getValue(), dwindleState.goals);
        // found and bonus count as default when they equal the empty list, so an empty found list
        // is left out unless defaults are requested.
        if (encoder2.shouldEncodeElementDefault(schemaDescriptor) || !ListUtils2.equalsList(list2, EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(schemaDescriptor, 4, (Codec)lazySerializerArray[4].getValue(), list2);
        }
        if (encoder2.shouldEncodeElementDefault(schemaDescriptor) || !ListUtils2.equalsList(list, EmptyList.INSTANCE)) {
            encoder2.encodeSerializableElement(schemaDescriptor, 5, (Codec)lazySerializerArray[5].getValue(), list);
        }
        // moves is left out when it is 0.
        if (encoder2.shouldEncodeElementDefault(schemaDescriptor) || n2 != 0) {
            encoder2.encodeIntElement(6, n2, schemaDescriptor);
        }
        // diagonal is written only when it is false, so its default is true and a true value is
        // left out.
        if (encoder2.shouldEncodeElementDefault(schemaDescriptor) || !bl) {
            encoder2.encodeBooleanElement(schemaDescriptor, 7, bl);
        }
        encoder2.endStructure(schemaDescriptor);
    }
}
