/*
 * Cancellation callback for a cancellable continuation that gets the cause from its owner for the
 * watched job and cancels the owner with it. If the owner is reusable, it first works on the
 * reusable slot of the dispatched delegate with compare-and-swap. A claimed marker in that slot is
 * replaced by the cause and the method returns without cancelling. A Throwable already in the slot
 * also ends the call early.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancelHandler extends AbstractCancelHandler {
   public final CancellableContinuation owner;

   public CancelHandler(CancellableContinuation owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      AbstractCompletable job = this.getTarget();
      CancellableContinuation owner = this.owner;
      Throwable cancellation = owner.getCancellationCause(job);
      if (owner.isReusable()) {
         DispatchedContinuation dispatched = (DispatchedContinuation)owner.delegate;
         long offset = DispatchedContinuation.REUSABLE_OFFSET;

         // A continuation claimed for reuse keeps the cause instead of being cancelled now.
         retry:
         while(true) {
            Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatched, offset);
            Symbol claimed = Symbols.REUSABLE_CLAIMED;
            if (ObjectUtils.areEqual(state, claimed)) {
               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  // The inner loop retries only while the slot still holds the marker; a changed
                  // slot sends control back to the outer loop to read it again.
                  if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.REUSABLE_OFFSET, claimed, cancellation)) {
                     return;
                  }
               } while(unsafe.getObjectVolatile(dispatched, offset) == claimed);
               continue;
            }

            if (state instanceof Throwable) {
               return;
            }

            Unsafe unsafe;
            do {
               unsafe = UnsafeAccess.UNSAFE;
               // Any other value is cleared to null before cancelling; if the swap loses a race,
               // the outer loop reads the slot again.
               if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.REUSABLE_OFFSET, state, null)) {
                  break retry;
               }
            } while(unsafe.getObjectVolatile(dispatched, offset) == state);
         }
      }

      owner.cancel(cancellation);
      // Reusability is checked again after cancel, and only a non-reusable owner is detached.
      if (!owner.isReusable()) {
         owner.detachChild();
      }

   }
}
