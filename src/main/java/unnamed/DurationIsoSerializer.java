/*
 * Converts a duration value to and from ISO-8601 duration text. Decoding parses with k60.P and
 * wraps the long; encoding rebuilds the text from hour, minute and second parts of the absolute
 * value.
 */
package unnamed;

public final class DurationIsoSerializer implements s31 {
   public static final DurationIsoSerializer instance = new DurationIsoSerializer();
   public static final wa2 descriptor = new wa2("kotlin.time.Duration", ua2.k);

   @Override
   public final Object a(e50 decoder) {
      String text = decoder.z();
      long value;
      try {
         value = k60.P(text);
         // This IllegalStateException is not an IllegalArgumentException, so it passes the catch
         // below without being wrapped.
         if (value == vc0.i) {
            throw new IllegalStateException("invariant failed");
         }
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException(StringConcat.join3("Invalid ISO duration string format: '", text, "'."), e);
      }
      return new vc0(value);
   }

   @Override
   public final mp2 c() {
      return descriptor;
   }

   @Override
   public final void d(yw2 encoder, Object value) {
      long raw = ((vc0)value).e;
      StringBuilder builder = new StringBuilder();
      // The sign is written once up front; every part after it is built from the absolute value.
      if (raw < 0L) {
         builder.append('-');
      }
      builder.append("PT");
      long absolute;
      if (raw < 0L) {
         absolute = vc0.h(raw);
      } else {
         absolute = raw;
      }
      // Minutes and seconds are reduced modulo 60 but hours is not, so all larger units stay in
      // the hour count.
      long hours = vc0.g(absolute, zc0.HOURS);
      int minutes;
      if (vc0.e(absolute)) {
         minutes = 0;
      } else {
         minutes = (int)(vc0.g(absolute, zc0.MINUTES) % 60L);
      }
      int seconds;
      if (vc0.e(absolute)) {
         seconds = 0;
      } else {
         seconds = (int)(vc0.g(absolute, zc0.SECONDS) % 60L);
      }
      int nanos = vc0.d(absolute);
      // infinite durations are written with a fixed large hour count
      if (vc0.e(raw)) {
         hours = 9999999999999L;
      }
      boolean hasHours = hours != 0L;
      boolean hasSeconds = seconds != 0 || nanos != 0;
      // Minutes are forced whenever hours and seconds both appear: one hour and 30 seconds writes
      // 1H, then 0M, then the seconds part.
      boolean hasMinutes = minutes != 0 || hasSeconds && hasHours;
      if (hasHours) {
         builder.append(hours);
         builder.append('H');
      }
      if (hasMinutes) {
         builder.append(minutes);
         builder.append('M');
      }
      // With no hours and no minutes the seconds part is still written, so a zero duration never
      // ends at a bare "PT".
      if (hasSeconds || !hasHours && !hasMinutes) {
         vc0.b(builder, seconds, nanos, 9, "S", true);
      }
      encoder.s(builder.toString());
   }
}
