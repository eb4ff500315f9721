/*
 * Float array builder that grows its backing array on demand and builds a copy trimmed to the used
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilder {
   public float[] values;
   public int size;

   @Override
   public final void ensureCapacity(int i) {
      float[] a = this.values;
      if (a.length < i) {
         // Doubles the length unless the request is larger: length 4 and i = 10 give 10, while i =
         // 6 gives 8. The size field is not changed here.
         int n = a.length << 1;
         if (i >= n) {
            n = i;
         }
         this.values = Arrays.copyOf(a, n);
      }
   }

   @Override
   public final Object build() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
