/*
 * Holds the resume state for StateService.load. When resumed, it stores the result, sets label's
 * sign bit and calls load again with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends RegexFallback {
   public Object result;
   public int label;
   public final StateService service;

   public SuspendResultContinuation(StateService service, RegexFallback completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.service.load(this);
   }
}
