/*
 * Serializes Kotlin Float values through a shared instance, delegating reads and writes to the
 * decoder's and encoder's float methods.
 */
package unnamed;

public final class FloatSerializer implements Codec {
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", KeyTypeMarker.TagE);
   public static final FloatSerializer INSTANCE = new FloatSerializer();

   @Override
   public final Object decode(Decoder decoder) {
      return decoder.readFloat();
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void encode(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed to float; a value of another type throws
      // ClassCastException.
      float floatValue = ((Number)value).floatValue();
      encoder.encodeFloat(floatValue);
   }
}
