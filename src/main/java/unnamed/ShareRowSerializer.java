/*
 * Reads and writes a row of tile cells with an optional critical flag and optional text. Only
 * cells is required. serialize leaves out the flag when it is false and the text when it is null,
 * and deserialize starts from those same defaults, so a plain row round-trips with only its cells
 * stored.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for a share card's row (Row: its tiles, whether it is critical, its text), as ShareCard's lines are stored
 * within a kept card. GUESS: no file gives the row's stored form; the elements follow the fields RunnableTask reads
 * (cells, isCritical, text), the last two optional.
 */
public final class ShareRowSerializer implements KSerializer {
    public static final ShareRowSerializer INSTANCE = new ShareRowSerializer();
    /**
     * Built lazily on first use; ShareKeySerializer also takes this list's element serializer for
     * its tiles.
     */
    static final LazyValue cells = new LazyValue(() -> new ArrayListSerializer(
            new EnumSerializer("com.example.daybook.ui.play.TileFeedback", TileFeedback.values())));
    private static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptorImpl builder = new SerialDescriptorImpl("com.example.daybook.ui.play.ShareRow", INSTANCE, 3);
        builder.addElement("cells", false);
        // The true argument marks critical and text as optional, which matches the check in
        // deserialize that requires only cells.
        builder.addElement("critical", true);
        builder.addElement("text", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        List rowCells = null;
        boolean critical = false;
        String text = null;
        int seen = 0;
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    rowCells = (List) input.decodeSerializableElement(descriptor, 0, cells.getValue(), rowCells);
                    seen |= 1;
                    break;
                case 1:
                    // Optional elements set no bit in seen, so their absence never fails the check
                    // below.
                    critical = input.decodeBooleanElement(descriptor, 1);
                    break;
                case 2:
                    text = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, text);
                    break;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // The required mask 1 covers only cells: a row stored as just its cells gives seen 1 and
        // decodes to a Row with critical false and text null.
        if (seen != 1) {
            SharedUtilsKt.throwMissingFields(seen, 1, descriptor);
        }
        return new Row(rowCells, critical, text);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Row row = (Row) value;
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, cells.getValue(), row.cells);
        if (row.isCritical) {
            output.encodeBooleanElement(descriptor, 1, true);
        }
        if (row.text != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, row.text);
        }
        output.endStructure(descriptor);
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}
