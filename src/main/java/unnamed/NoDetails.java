package unnamed;

/**
 * An entry that carries no details, as its own serializer (the element serializer of PuzzleTutorial
 * kinds 14, 21 and 24, lists of such entries): written as an empty structure, read back as this
 * instance. Like ObjectSerializer (kotlin.Unit's), its descriptor is an OBJECT without elements.
 */
public final class NoDetails implements Codec {
    public static final NoDetails INSTANCE = new NoDetails();

    private final SchemaDescriptor descriptor =
            new SerialDescriptorImpl2("NoDetails", StructureKind.OBJECT, 0, EmptyList.INSTANCE, new ElementBuilder("NoDetails"));

    private NoDetails() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        ((Encoder) encoder.beginStructure(this.descriptor)).endStructure(this.descriptor);
    }

    @Override
    public Object decode(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(this.descriptor);
        int index = structure.decodeElementIndex(this.descriptor);
        if (index != -1) {
            throw new SerialException("Unexpected index " + index);
        }
        structure.endStructure(this.descriptor);
        return INSTANCE;
    }
}
