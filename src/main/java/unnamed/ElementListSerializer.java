package unnamed;

/**
 * The JSON array's serializer (kotlinx JsonArraySerializer): the whole array as one value of
 * JsonFormat's tree. Works only with JsonFormat.
 */
public final class ElementListSerializer implements KSerializer {
    public static final ElementListSerializer INSTANCE = new ElementListSerializer();

    private ElementListSerializer() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return FifthLevel.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ElementList array = (ElementList) value;
        JsonTrees.encodeJsonElement(encoder, array);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = JsonTrees.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof ElementList) {
            return element;
        }
        throw new SerialException("Unexpected JSON element, expected JsonArray, had " + element.getClass());
    }
}
