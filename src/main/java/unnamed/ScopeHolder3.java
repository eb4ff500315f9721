package unnamed;

/**
 * Holds only the pointer id to drop from ObserverHub.pointers; the event carries no other state.
 */
public final class ScopeHolder3 implements ChangeEvent {
   public final PointerId pointerId;

   public ScopeHolder3(PointerId pointerId) {
      this.pointerId = pointerId;
   }
}
