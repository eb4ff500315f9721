/*
 * Immutable outcome carrying a generation number: two instances are equal exactly when their
 * generations match, the hash is the generation's Integer hash, and toString prints, for example,
 * Complete(g=3).
 */
package unnamed;

public final class CompleteState implements Outcome {
   public final int generation;

   public CompleteState(int generation) {
      this.generation = generation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompleteState)) {
         return false;
      } else {
         return this.generation == ((CompleteState)other).generation;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.generation);
   }

   @Override
   public String toString() {
      int generation = this.generation;
      StringBuilder builder = new StringBuilder();
      builder.append("Complete(g=");
      builder.append(generation);
      builder.append(')');
      return builder.toString();
   }
}
