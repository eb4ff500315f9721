/*
 * Continuation state for a suspending call. invokeSuspend stores the result and sets the label's
 * sign bit, as Kotlin state machines do. It then calls DelayHelper.delay again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingState extends BaseContinuation {
   public StoreHolder holder;
   public Object result;
   public int label;
   public Owner owner;

   public SuspendingState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DelayHelper.delay(null, 0L, this);
   }
}
