/*
 * Resumption point for a suspended collect on delegate. When resumed, invokeSuspend stores the
 * delivered result, marks label, and re-enters delegate.collect with this continuation, then
 * reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public Job handler;
   public Channel2 owner;
   public Collector frame;
   public FlowState state;
   public Object resultValue;
   public final Channel2 delegate;

   public ResumableContinuation2(Channel2 delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // Setting the sign bit lets the re-entered collect tell a resumption apart from a fresh call
      // and continue from the saved label.
      this.label |= Integer.MIN_VALUE;
      this.delegate.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
