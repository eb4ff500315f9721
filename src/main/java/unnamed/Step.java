/*
 * Value type holding four small numbers named from, standard, hard and expert, stored as bytes and
 * compared and hashed field by field.
 */
package unnamed;

public final class Step {
   public final byte expert;
   public final byte from;
   public final byte hard;
   public final byte standard;

   /**
    * Each int is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is stored
    * as -56. toString, equals and hashCode all see the narrowed value.
    */
   public Step(int from, int standard, int hard, int expert) {
      this.from = (byte)from;
      this.standard = (byte)standard;
      this.hard = (byte)hard;
      this.expert = (byte)expert;
   }

   @Override
   public final String toString() {
      return CodeHelpers.buildWithInts(this.from, this.standard, "Step(from=", ", standard=", ", hard=").append(this.hard).append(", expert=").append(this.expert).append(")")
            .toString();
   }

   @Override
   public final int hashCode() {
      // Hashes from, standard, hard and expert in that order with the multiplier 31, covering the
      // same fields equals compares.
      int hash = Integer.hashCode(this.from) * 31;
      hash = CodeHelpers.hashInt(this.standard, hash, 31);
      hash = CodeHelpers.hashInt(this.hard, hash, 31);
      return Integer.hashCode(this.expert) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Step)) {
         return false;
      } else {
         Step step = (Step)other;
         if (this.from != step.from) {
            return false;
         } else if (this.standard != step.standard) {
            return false;
         } else if (this.hard != step.hard) {
            return false;
         } else {
            return this.expert == step.expert;
         }
      }
   }
}
