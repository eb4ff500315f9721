/*
 * Continuation frame for DataStore.process. invokeSuspend stores the resumed result and sets the
 * sign bit of label, then re-enters owner.process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnedContinuation extends ContinuationImpl {

   public final DataStore owner;

   public Object result;

   public int label;

   public OwnedContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
