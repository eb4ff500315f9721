/*
 * Encodes and decodes a StoredKeyValue whose one string field, "key", sits at index 0. Decoding
 * reads indices until -1 and then builds the value from the key and a mask of the fields seen. The
 * descriptor is built once in the static block and is shared by both directions.
 */
package unnamed;

public final class StoredKeySerializer implements vo0 {
   public static final StoredKeySerializer INSTANCE;
   private static final mp2 descriptor;

   @Override
   public final mp2 c() {
      return descriptor;
   }

   @Override
   public final void d(yw2 encoder, Object value) {
      StoredKeyValue storedKey = (StoredKeyValue)value;
      mp2 desc = descriptor;
      yw2 output = encoder.a(desc);
      output.t(desc, 0, storedKey.key);
      output.u(desc);
   }

   @Override
   public final Object a(e50 decoder) {
      mp2 desc = descriptor;
      bw input = decoder.C(desc);
      // The mask becomes 1 once the key is read. If no key arrives, the constructor gets a null
      // key and mask 0. A repeated key keeps the last value.
      int seenFields = 0;
      String key = null;

      while (true) {
         while (true) {
            int index = input.h(desc);
            if (index == -1) {
               input.r(desc);
               return new StoredKeyValue(key, seenFields);
            }

            if (index != 0) {
               // Any index other than 0 is passed to g4.e, and the method returns null.
               g4.e(index);
               return null;
            }

            key = input.o(desc, 0);
            seenFields = 1;
         }
      }
   }

   @Override
   public final s31[] b() {
      return new s31[]{dx2.a};
   }

   static {
      StoredKeySerializer serializer = new StoredKeySerializer();
      INSTANCE = serializer;
      d82 desc = new d82("com.example.daybook.data.StoredKey", serializer, 1);
      desc.l("key", false);
      descriptor = desc;
   }
}
