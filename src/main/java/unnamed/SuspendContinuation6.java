/*
 * Resumption state for SuspendAction: invokeSuspend stores the resumed value, sets the top bit of
 * suspendFlags and calls owner.execute again, passing this object, with its label, savedLocals,
 * index and resultBuffer fields, as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendAction owner;
   public Rect2 resultBuffer;

   public Object[] savedLocals;

   public int index;
   public int suspendFlags;

   public SuspendContinuation6(SuspendAction $outer, ContinuationImpl $completion) {
      super($completion);
      owner = $outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      suspendFlags |= Integer.MIN_VALUE;
      return owner.execute(null, this);
   }
}
