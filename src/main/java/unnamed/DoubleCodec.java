/*
 * Singleton codec that moves one double through the decoder or encoder and is described by a
 * primitive descriptor named kotlin.Double.
 */
package unnamed;

public final class DoubleCodec implements Codec {

   public static final DoubleCodec INSTANCE = new DoubleCodec();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", ua2.DOUBLE);

   @Override
   public final Object decode(Decoder reader) {
      return reader.decodeDouble();
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void encode(Encoder writer, Object value) {
      // Any Number is accepted and converted with doubleValue, so an Integer 3 is written as 3.0.
      writer.encodeDouble(((Number)value).doubleValue());
   }
}
