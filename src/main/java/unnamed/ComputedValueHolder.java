/*
 * Wraps a qn0 and answers a(scope) by passing the scope straight to it. Equality is decided by
 * ss.j on the wrapped functions alone, and the hash is the wrapped function's hash.
 */
package unnamed;

public final class ComputedValueHolder implements if3 {
   public final qn0 compute;

   public ComputedValueHolder(qn0 compute) {
      super();
      this.compute = compute;
   }

   @Override
   public final Object a(s32 scope) {
      return this.compute.i(scope);
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         ComputedValueHolder holder = (ComputedValueHolder)other;
         return ss.j(this.compute, holder.compute);
      }
   }
}
