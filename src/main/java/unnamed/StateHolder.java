/*
 * Extends BaseState with plain mutable fields and no behaviour of its own.
 */
package unnamed;

public final class StateHolder extends BaseState {
   public DragHandler target;
   public Interpolator2 spring;
   public long startTime;
   public Timer sequence;
   public Cursor frameState;
   public ResultProvider transition;
   public boolean isPressed;
}
