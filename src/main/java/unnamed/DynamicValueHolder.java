/*
 * Provides the current value of a BooleanState each time provide runs, so readers see later
 * changes; the map argument is not used.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
   public final BooleanState state;

   public DynamicValueHolder(BooleanState state) {
      this.state = state;
   }

   @Override
   public final Object provide(CompositionLocalMap map) {
      return this.state.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicValueHolder)) {
         return false;
      } else {
         DynamicValueHolder holder = (DynamicValueHolder)other;
         // Two holders are equal only when they wrap the same BooleanState object, not merely
         // equal values.
         return this.state == holder.state;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DynamicValueHolder(state=" + this.state + ")";
   }
}
