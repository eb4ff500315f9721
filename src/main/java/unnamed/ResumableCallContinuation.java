/*
 * Saves the state of a suspended ProgressRepository.loadLevels call. When resumed, it stores the
 * result, sets the sign bit of label and calls loadLevels again with itself, in the usual suspend
 * state-machine pattern. label and loader carry progress across suspensions.
 */
package unnamed;

public final class ResumableCallContinuation extends ContinuationBase {

   public int label;
   public Holder2 loader;
   public Object result;
   public final ProgressRepository owner;

   public ResumableCallContinuation(ProgressRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags this call as a resume, not a fresh start.
      this.label |= Integer.MIN_VALUE;
      Object next = this.owner.loadLevels(0, this);
      return next;
   }
}
