package unnamed;

/**
 * Holds only the owner scope; the event carries no other state.
 */
public final class ScopeHolder3 implements ChangeEvent {
   public final ScopeOwner scope;

   public ScopeHolder3(ScopeOwner scope) {
      this.scope = scope;
   }
}
