/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state without touching
 * its other bits, and calls stage.execute again with null and itself.
 */
package unnamed;

public final class DelegateContinuation extends ResumableImpl
{

   public Object result;
   public int state;
   public final PipelineStage stage;

   public DelegateContinuation(PipelineStage stage, Resumable continuation)
   {
      super(continuation);
      this.stage = stage;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.stage.execute(null, this);
   }
}
