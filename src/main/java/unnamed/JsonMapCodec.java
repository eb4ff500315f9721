package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map serializer of String keys to JSON elements behind StringMapSerializer (kotlinx's
 * MapSerializer(String, JsonElement)): the map as one JSON object of JsonFormat's tree. decode reads
 * the object as a map-kind structure (MapKeyIterator: key, then value, per entry) and returns the
 * plain map of elements.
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
        SchemaDescriptor descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        LinkedHashMap map = new LinkedHashMap();
        for (int index = structure.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                index = structure.decodeElementIndex(descriptor)) {
            Object key = structure.decodeSerializableElement(descriptor, index, StringSerializer.INSTANCE, null);
            int valueIndex = structure.decodeElementIndex(descriptor);
            map.put(key, structure.decodeSerializableElement(descriptor, valueIndex, JsonElementSerializer.INSTANCE, null));
        }
        structure.endStructure(descriptor);
        return map;
    }
}
