/*
 * A Codec for Long values. It decodes through decoder.b() and encodes any Number by its
 * longValue(). Both directions share one primitive descriptor named kotlin.Long.
 */
package unnamed;

public final class LongSerializer implements Codec {
   public static final LongSerializer INSTANCE = new LongSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final Object decode(e50 decoder) {
      return decoder.b();
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void encode(yw2 encoder, Object value) {
      // A non-Long Number is converted by longValue(), so 2.9 is written as 2.
      encoder.m(((Number) value).longValue());
   }

   static {
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", ua2.LONG);
   }
}
