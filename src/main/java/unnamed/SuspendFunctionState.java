/*
 * Suspended-call state for PipelineStage.execute: on resume it stores the incoming result, sets
 * the sign bit of resumeLabel, and calls execute again with a null first argument and this object,
 * returning what execute returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation state for PipelineStage.execute. */
public final class SuspendFunctionState extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final PipelineStage owner;

   public SuspendFunctionState(PipelineStage owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      Object outcome = this.owner.execute(null, this);
      return outcome;
   }
}
