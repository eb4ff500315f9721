package unnamed;

import java.util.Map;

/**
 * Serializes map with String keys as JSON object
 */
public final class StringMapSerializer implements Codec {

   public static final StringMapSerializer INSTANCE;
   /**
    * The descriptor is shared with MapDescriptor, not built per serializer.
    */
   public static final MapDescriptor descriptor;

   static {
      StringMapSerializer instance = new StringMapSerializer();
      INSTANCE = instance;
      MapDescriptor mapDescriptor = MapDescriptor.descriptor;
      descriptor = mapDescriptor;
   }

   /**
    * A null value throws NullPointerException, and a value that is not a v21 throws
    * ClassCastException.
    */
   public final void encode(Encoder encoder, Object value) {
      v21 map = (v21)value;
      map.getClass();
      JsonTrees.ensureEncoder(encoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      (new JsonMapCodec()).encode(encoder, map);
   }

   public final Object decode(Decoder decoder) {
      JsonTrees.ensureDecoder(decoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // The decoded map is wrapped in v21, the same type that encode expects.
      Map map = (Map)(new JsonMapCodec()).decode(decoder);
      return new v21(map);
   }

   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }
}
