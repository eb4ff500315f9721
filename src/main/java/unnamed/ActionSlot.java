/*
 * Mutable holder pairing a cancellable continuation with an action to run.
 */
package unnamed;

public final class ActionSlot {
   public CancellableContinuation continuation;
   public DrawScope action;
}
