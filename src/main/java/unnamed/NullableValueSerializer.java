/*
 * Serializes a JSON primitive by turning it into a plain tree value with JsonTrees.toTree, then
 * choosing the encoder call that matches that value's type. Deserializing reads a whole element
 * through the JSON decoder and accepts it only if it is a primitive.
 */
package unnamed;

/**
 * The JSON primitive's serializer (kotlinx JsonPrimitiveSerializer): the null, a string, or a literal
 * written as the boolean or number it reads as. Works only with JsonFormat.
 */
public final class NullableValueSerializer implements KSerializer {
    public static final NullableValueSerializer INSTANCE = new NullableValueSerializer();

    private NullableValueSerializer() {
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return FirstLevel.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NullableValue primitive = (NullableValue) value;
        // Its return value is unused; only the call itself happens here.
        JsonTrees.asJsonEncoder(encoder);
        Object tree = JsonTrees.toTree(primitive);
        if (tree == null) {
            encoder.encodeNull();
        } else if (tree instanceof Boolean) {
            encoder.encodeBoolean((Boolean) tree);
        } else if (tree instanceof Long) {
            encoder.encodeLong((Long) tree);
        } else if (tree instanceof Double) {
            encoder.encodeDouble((Double) tree);
        } else {
            // Any value that is not null, Boolean, Long or Double is written in its toString form.
            encoder.encodeString(tree.toString());
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = JsonTrees.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof NullableValue) {
            return element;
        }
        // Any other element, such as an object or array, fails with the element's runtime class in
        // the message.
        throw new SerialException("Unexpected JSON element, expected JsonPrimitive, had " + element.getClass());
    }
}
