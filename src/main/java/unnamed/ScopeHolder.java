/*
 * Wraps a Supplier and returns it from getScope; equals matches another ScopeHolder whose scope
 * passes ListUtils2.areEqual with this one, and hashCode is the scope's own hash.
 */
package unnamed;

public final class ScopeHolder implements FunctionAdapter {
   public final Supplier scope;

   public ScopeHolder(Supplier scope) {
      this.scope = scope;
   }

   @Override
   public final Cancellable getScope() {
      return this.scope;
   }

   public final boolean equals(Object other) {
      if (other instanceof ScopeHolder) {
         Cancellable otherScope = ((FunctionAdapter)other).getScope();
         return ListUtils2.areEqual(this.scope, otherScope);
      }

      return false;
   }

   public final int hashCode() {
      return this.scope.hashCode();
   }
}
