/*
 * Reads and writes the dominoes board (GridState) as a nine-element structure. deserialize
 * collects elements as the decoder reports them, requires the eight elements from width to
 * solution, and only then builds the GridState. serialize writes those eight in index order, and
 * writes moves only when it is non-zero or the encoder asks for defaults. deserialize, serialize
 * and childSerializers share the codec fields below, so each element is read and written with the
 * same codec.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for the dominoes board (GridState's dominoes form) with nine elements: width, height, active, regions,
 * rules, dominoes, placed (a placement or null per domino) and solution, then moves, which is optional.
 */
public final class PuzzleSubstate05Serializer implements KSerializer {
    public static final PuzzleSubstate05Serializer INSTANCE;
    private static final SchemaDescriptor descriptor;
    /**
     * active is a list of booleans and regions a list of ints; rules and dominoes are lists built
     * from their own element serializers.
     */
    private static final Codec FLAGS = new ArrayListSerializer(BooleanSerializer.INSTANCE);
    private static final Codec INTS = new ArrayListSerializer(IntSerializer.INSTANCE);
    private static final Codec RULES = new ArrayListSerializer(RegionRuleSerializer.INSTANCE);
    private static final Codec DOMINOES = new ArrayListSerializer(DominoSerializer.INSTANCE);
    /**
     * placed admits a null entry for a domino with no placement, while solution uses PLACEMENTS,
     * whose entries are not nullable; swapping the two codecs would change which list accepts
     * nulls.
     */
    private static final Codec PLACED = new ArrayListSerializer(new NullableCodec(PlacementSerializer.INSTANCE));
    private static final Codec PLACEMENTS = new ArrayListSerializer(PlacementSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor descriptor = PuzzleSubstate05Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int width = 0;
        int height = 0;
        List active = null;
        List regions = null;
        List rules = null;
        List dominoes = null;
        List placed = null;
        List solution = null;
        int moves = 0;
        // Bits 1 through 128 mark elements 0 to 7 as read, and 256 marks moves.
        int bitMask = 0;
        // Elements may come in any order or be skipped; reading stops only when decodeElementIndex
        // returns -1.
        for (boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    width = composite.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    height = composite.decodeIntElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    active = (List) composite.decodeSerializableElement(descriptor, 2, FLAGS, active);
                    bitMask |= 4;
                    break;
                case 3:
                    regions = (List) composite.decodeSerializableElement(descriptor, 3, INTS, regions);
                    bitMask |= 8;
                    break;
                case 4:
                    rules = (List) composite.decodeSerializableElement(descriptor, 4, RULES, rules);
                    bitMask |= 16;
                    break;
                case 5:
                    dominoes = (List) composite.decodeSerializableElement(descriptor, 5, DOMINOES, dominoes);
                    bitMask |= 32;
                    break;
                case 6:
                    placed = (List) composite.decodeSerializableElement(descriptor, 6, PLACED, placed);
                    bitMask |= 64;
                    break;
                case 7:
                    solution = (List) composite.decodeSerializableElement(descriptor, 7, PLACEMENTS, solution);
                    bitMask |= 128;
                    break;
                case 8:
                    moves = composite.decodeIntElement(descriptor, 8);
                    bitMask |= 256;
                    break;
                default:
                    SerialErrors.unknownElement(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // 255 covers bits 0 to 7. A full stream without moves gives 255 and passes, with moves
        // left at 0. A stream missing solution gives 127, and 127 & 255 is not 255, so
        // throwMissingFields names the absent element.
        if ((bitMask & 255) != 255) {
            SharedUtilsKt.throwMissingFields(bitMask, 255, descriptor);
            throw null;
        }
        return new GridState(width, height, active, regions, rules, dominoes, placed, solution, moves);
    }

    @Override
    public final Codec[] childSerializers() {
        // These are listed in element order, index 0 to 8, using the same codec fields the two
        // methods use.
        return new Codec[]{IntCodec.INSTANCE, IntCodec.INSTANCE, FLAGS, INTS, RULES, DOMINOES, PLACED, PLACEMENTS, IntCodec.INSTANCE};
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GridState state = (GridState) value;
        SchemaDescriptor descriptor = PuzzleSubstate05Serializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeInt(0, state.width, descriptor);
        composite.encodeInt(1, state.height, descriptor);
        composite.encodeSerializableElement(descriptor, 2, FLAGS, state.active);
        composite.encodeSerializableElement(descriptor, 3, INTS, state.regions);
        composite.encodeSerializableElement(descriptor, 4, RULES, state.rules);
        composite.encodeSerializableElement(descriptor, 5, DOMINOES, state.dominoes);
        composite.encodeSerializableElement(descriptor, 6, PLACED, state.placed);
        composite.encodeSerializableElement(descriptor, 7, PLACEMENTS, state.solution);
        // A board with moves 0 omits element 8 unless defaults are requested, and decoding then
        // leaves moves at 0.
        if (composite.shouldEncodeElementDefault(descriptor) || state.moves != 0) {
            composite.encodeInt(8, state.moves, descriptor);
        }
        composite.endStructure(descriptor);
    }

    static {
        PuzzleSubstate05Serializer serializer = new PuzzleSubstate05Serializer();
        INSTANCE = serializer;
        // Eight elements are added as required and only moves as optional, which matches the 255
        // mask deserialize checks.
        GeneratedDescriptor delegate = new GeneratedDescriptor("com.example.daybook.puzzles.DominoesState", serializer, 9);
        delegate.addElement("width", false);
        delegate.addElement("height", false);
        delegate.addElement("active", false);
        delegate.addElement("regions", false);
        delegate.addElement("rules", false);
        delegate.addElement("dominoes", false);
        delegate.addElement("placed", false);
        delegate.addElement("solution", false);
        delegate.addElement("moves", true);
        descriptor = delegate;
    }
}
