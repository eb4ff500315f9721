/*
 * Closed int range built on IntProgression, empty whenever first is greater than last. Equality
 * and hashing look only at first and last, and every empty range equals every other empty range.
 */
package unnamed;

public class IntRange extends IntProgression {
   /**
    * Since 1 > 0, this range is empty.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if (!(other instanceof IntRange)) {
         return false;
      } else {
         // Two empty ranges are equal whatever their bounds, so 3..1 equals 5..0; otherwise both
         // bounds must match, and step is not compared.
         if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
            IntProgression progression = (IntRange) other;
            if (this.first != progression.first || this.last != progression.last) {
               return same;
            }
         }

         same = true;
         return same;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.isEmpty()) {
         hash = -1;
      } else {
         // For 2..5, the hash is 2 × 31 + 5 = 67; all empty ranges share -1 so that they hash
         // alike, as equals needs.
         hash = this.first * 31 + this.last;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.first > this.last) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final String toString() {
      // Step is not shown in the text; EMPTY prints as "1..0".
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      builder.append("..");
      builder.append(this.last);
      return builder.toString();
   }
}
