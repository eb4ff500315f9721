/*
 * Reads and writes a five-element puzzle record (size, ends, answer, links, moves) as a
 * PuzzleSpec. The static block registers the elements in order, the first three required and the
 * last two optional, and childSerializers lists their codecs in the same order. decode collects
 * elements in any order and hands PuzzleSpec a mask of those seen so it can default the rest.
 * encode always writes the three required elements and the optional two only when they differ from
 * their defaults or the format asks for defaults.
 */
package unnamed;

public final class LinksStateSerializer implements GeneratedCodec {
    public static final LinksStateSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    @Override
    public final Codec[] childSerializers() {
        // Slot i must match element i of the descriptor: an int, three strings, an int.
        Codec[] serializers = new Codec[5];
        IntCodec intCodec = IntCodec.INSTANCE;
        serializers[0] = intCodec;
        StringCodec stringCodec = StringCodec.INSTANCE;
        serializers[1] = stringCodec;
        serializers[2] = stringCodec;
        serializers[3] = stringCodec;
        serializers[4] = intCodec;
        return serializers;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        LinksStateSerializer linksStateSerializer = new LinksStateSerializer();
        INSTANCE = linksStateSerializer;
        // The count 5 must match the addElement calls below; the flag is true for the two elements
        // that encode skips when they hold defaults.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.example.daybook.puzzles.LinksState", linksStateSerializer, 5);
        generatedDescriptor.addElement("size", false);
        generatedDescriptor.addElement("ends", false);
        generatedDescriptor.addElement("answer", false);
        generatedDescriptor.addElement("links", true);
        generatedDescriptor.addElement("moves", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        SchemaDescriptor descriptor2 = descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        // mask gets bit 1 << index per field read, e.g. size, ends and answer alone give 7; unread
        // fields stay 0 or null and the mask goes to PuzzleSpec with them.
        int reading = 1;
        int mask = 0;
        int size = 0;
        int moves = 0;
        String ends = null;
        String answer = null;
        String links = null;
        while (reading != 0) {
            // -1 ends the loop; an index outside 0 to 4 goes to unknownField, and if that returns,
            // decode returns null.
            int index = structure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    moves = structure.decodeIntElement(descriptor2, 4);
                                    mask |= 16;
                                } else {
                                    SerializationErrors.unknownField(index);
                                    return null;
                                }
                            } else {
                                links = structure.decodeStringElement(descriptor2, 3);
                                mask |= 8;
                            }
                        } else {
                            answer = structure.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                        }
                    } else {
                        ends = structure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    }
                } else {
                    size = structure.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        structure.endStructure(descriptor2);
        return new PuzzleSpec(mask, size, ends, answer, links, moves);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        PuzzleSpec puzzle = (PuzzleSpec) obj;
        puzzle.getClass();
        SchemaDescriptor descriptor2 = descriptor;
        ValueEncoder structure = encoder.beginStructure(descriptor2);
        int size = puzzle.size;
        structure.encodeIntElement(0, size, descriptor2);
        structure.encodeStringElement(descriptor2, 1, puzzle.ends);
        structure.encodeStringElement(descriptor2, 2, puzzle.answer);
        String links = puzzle.links;
        // "links" is skipped when it equals the default of size * size zeros.
        if (structure.shouldEncodeElementDefault(descriptor2) || !ListUtils2.equal(links, StringConversionsKt.repeat("0", size * size))) {
            structure.encodeStringElement(descriptor2, 3, links);
        }
        int moves = puzzle.moves;
        // moves is left out at 0 unless the format encodes defaults.
        if (structure.shouldEncodeElementDefault(descriptor2) || moves != 0) {
            structure.encodeIntElement(4, moves, descriptor2);
        }
        structure.endStructure(descriptor2);
    }
}
