/*
 * Pairs a ScopeOwner with a dirty flag that starts false and a fresh ChangeSet of pending changes.
 */
package unnamed;

public final class ScopeHolder2 {
   public final ScopeOwner owner;
   public boolean dirty = false;
   public final ChangeSet pendingChanges = new ChangeSet();

   public ScopeHolder2(ScopeOwner owner) {
      this.owner = owner;
   }
}
