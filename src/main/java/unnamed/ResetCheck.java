/*
 * Producer over a StateTransition. Kind 0 returns true when the target state differs from the
 * current state, a start time other than Long.MIN_VALUE is recorded, or seeking is on. Any other
 * kind returns the transition's total duration.
 */
package unnamed;

public final class ResetCheck implements Producer {
   public final byte kind;
   public final StateTransition state;

   public ResetCheck(StateTransition state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object perform() {
      byte kind = this.kind;
      StateTransition transition = this.state;
      switch(kind) {
         case 0:
            boolean changed;
            if ((ListUtils2.areEqual(transition.targetState.getValue(), transition.currentState()) ^ true) || transition.startTime.getLongValue() != Long.MIN_VALUE || (Boolean)transition.seeking.getValue()) {
               changed = true;
            } else {
               changed = false;
            }

            return changed;
         default:
            return transition.totalDuration();
      }
   }
}
