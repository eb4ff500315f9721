/*
 * Saves the state of a suspended StateMachine.doResume call. On resume it stores the result, sets
 * the sign bit of label and re-enters doResume with itself, so doResume continues from the saved
 * label.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {

   public int label;
   public Object result;
   public final StateMachine owner;

   public ResumableContinuation(StateMachine owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object next = this.owner.doResume(this);
      return next;
   }
}
