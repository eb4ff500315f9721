package unnamed;

import java.util.Map;

/**
 * The map serializer of String keys to JSON elements behind StringMapSerializer: the map as one JSON
 * object of JsonFormat's tree. decode returns the plain map of elements.
 */
public final class JsonMapCodec implements Codec {

    @Override
    public SchemaDescriptor getDescriptor() {
        return MapDescriptor.descriptor;
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        Map map = (Map) value;
        JsonTrees.encodeJsonElement(encoder, map);
    }

    @Override
    public Object decode(Decoder decoder) {
        JsonElement element = JsonTrees.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof ReadOnlyMap) {
            return ((ReadOnlyMap) element).content;
        }
        throw new SerialException("Unexpected JSON element, expected JsonObject, had " + element.getClass());
    }
}
