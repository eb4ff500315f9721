/*
 * Reference-counted pin that keeps an item in its owner's items list while pinned. The first pin
 * registers the item and also pins whatever item pinnedTo holds at that moment. When the count
 * drops back to zero, the item is removed and that parent is released. Calls to release on a
 * disposed item do nothing.
 */
package unnamed;

public final class PinnableItem {
   public final Object value;
   public PinnableItem parent;
   public final NodeOwner owner;
   public int slot;
   public final StateCell pinnedTo;
   public int pinCount;
   public boolean disposed;

   public PinnableItem(Object value, NodeOwner owner) {
      this.value = value;
      this.owner = owner;
      // A slot of -1 marks an item with no slot assigned yet.
      this.slot = -1;
      this.pinnedTo = SnapshotState.mutableStateOf((Object)null);
   }

   public final PinnableItem pin() {
      boolean active;
      if (!this.disposed) {
         active = true;
      } else {
         active = false;
      }

      if (!active) {
         Preconditions.failCheck("Pin should not be called on an already disposed item ");
      }

      // Only the first pin registers and pins the parent; later pins just count. For example, pin,
      // pin, release leaves pinCount at 1 with the item still listed.
      if (this.pinCount == 0) {
         this.owner.items.add(this);
         PinnableItem target = (PinnableItem)this.pinnedTo.getValue();
         if (target != null) {
            target.pin();
         } else {
            target = null;
         }

         // The parent is captured at pin time, so release frees the same item even if pinnedTo has
         // changed since.
         this.parent = target;
      }

      ++this.pinCount;
      return this;
   }

   public final void release() {
      if (!this.disposed) {
         boolean pinned;
         if (this.pinCount > 0) {
            pinned = true;
         } else {
            pinned = false;
         }

         if (!pinned) {
            Preconditions.failCheck("Release should only be called once");
         }

         --this.pinCount;
         if (this.pinCount == 0) {
            this.owner.items.remove(this);
            PinnableItem target = this.parent;
            if (target != null) {
               target.release();
            }

            this.parent = null;
         }
      }

   }
}
