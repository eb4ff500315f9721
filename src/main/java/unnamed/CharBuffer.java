/*
 * A growable char array whose first index chars are in use; toCharArray copies just those chars
 * and length returns index.
 */
package unnamed;

import java.util.Arrays;

public final class CharBuffer extends ArrayBuilder {
   public char[] chars;
   public int index;

   @Override
   public final Object toCharArray() {
      Object copy = Arrays.copyOf(this.chars, this.index);
      return copy;
   }

   @Override
   public final int length() {
      return this.index;
   }

   @Override
   public final void ensureCapacity(int capacity) {
      char[] current = this.chars;
      // Grows to the larger of the request and double the current length: length 8 asked for 10
      // gives 16, asked for 40 gives 40.
      if (current.length < capacity) {
         int newCap = current.length * 2;
         if (capacity < newCap) {
            capacity = newCap;
         }

         char[] grown = Arrays.copyOf(current, capacity);
         this.chars = grown;
      }

   }
}
