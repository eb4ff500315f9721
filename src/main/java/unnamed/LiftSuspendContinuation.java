/*
 * Continuation that, when resumed, stores the result and calls LiftOwner.awaitResult again with
 * itself. Any outcome other than the suspension marker is wrapped in a ResultBox.
 */
package unnamed;

public final class LiftSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LiftOwner owner;

    public LiftSuspendContinuation(LiftOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // ORs in the sign bit instead of assigning, so the lower bits of label keep their value when
      // awaitResult reads it.
      this.label |= Integer.MIN_VALUE;
      Object outcome = LiftOwner.awaitResult(this.owner, this);
      if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
        return outcome;
      }
      return new ResultBox(outcome);
    }
}
