/*
 * Converts uc3 values to and from their raw long field e, decoding and encoding both through the
 * descriptor built for "kotlin.ULong".
 */
package unnamed;

public final class ULongSerializer implements s31 {
   public static final ULongSerializer instance = new ULongSerializer();
   public static final gy0 descriptor = s20.b(cj1.a, "kotlin.ULong");

   @Override
   public final Object a(e50 decoder) {
      long value = decoder.v(descriptor).b();
      return new uc3(value);
   }

   @Override
   public final mp2 c() {
      return descriptor;
   }

   @Override
   public final void d(yw2 encoder, Object value) {
      long raw = ((uc3)value).e;
      encoder.i(descriptor).m(raw);
   }
}
