/*
 * Serializes and deserializes JSON tree elements through one shared instance. Decoding asks the
 * JSON-aware decoder for a whole element. Encoding sends each element to the serializer for its
 * runtime subtype.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptorImpl2 descriptor;

    static {
        // The descriptor is built once, when the class is initialized. It is a SEALED descriptor
        // with no element descriptors, tagged by this dispatch token.
        DispatchToken token = new DispatchToken((byte) 19);
        descriptor = ResultChecks.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonElement", DescriptorKind.SEALED, new SchemaDescriptor[0], token
        );
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonTrees.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElement element = (JsonElement) value;
        // Rejects a null value with a NullPointerException before any encoding starts.
        element.getClass();
        JsonTrees.asJsonEncoder(encoder);
        // Subtypes are tested in this fixed order. The first match picks the serializer that
        // writes the element.
        if (element instanceof NullableValue) {
            encoder.encodeSerializableValue(NullableValueSerializer.INSTANCE, element);
        } else if (element instanceof v21) {
            encoder.encodeSerializableValue(StringMapSerializer.INSTANCE, element);
        } else if (element instanceof ElementList) {
            encoder.encodeSerializableValue(ElementListSerializer.INSTANCE, element);
        } else {
            // Any other JsonElement subtype falls through to the no-match error helper, and
            // nothing is encoded.
            Errors.noMatch();
        }
    }
}
