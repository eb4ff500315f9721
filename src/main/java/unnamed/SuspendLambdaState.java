/*
 * Suspended-call state for SessionStore.continueSession, with fields kept across suspension; on
 * resume it stores the result in resultValue, sets the sign bit of resumeLabel, and calls
 * continueSession again with null, zero and this object, returning its result.
 */
package unnamed;

/** Continuation state for SessionStore.continueSession. */
public final class SuspendLambdaState extends ContinuationImpl {
   public Object sourceValue;
   public Object savedHandle;
   public Owner owner;
   public long offset;
   public Object resultValue;
   public int resumeLabel;
   public final SessionStore host;

   public SuspendLambdaState(SessionStore host, ContinuationImpl completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      Object outcome = this.host.continueSession(null, 0L, null, this);
      return outcome;
   }
}
