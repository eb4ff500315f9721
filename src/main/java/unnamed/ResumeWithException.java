/*
 * When its target job reaches onCancelled, resumes the waiting continuation with the job's
 * outcome. A failure is passed on as a failure with its cause, and any other result is unboxed
 * first.
 */
package unnamed;

public final class ResumeWithException extends ResumeBase {
   public final AwaitContinuation continuation;

   public ResumeWithException(AwaitContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      Object result = this.getTarget().getResult();
      if (result instanceof Failure) {
         CancellableContinuation target = this.continuation;
         result = Results.failure(((Failure)result).cause);
         target.resumeWith(result);
      } else {
         CancellableContinuation target = this.continuation;
         result = IncompleteStates.unboxState(result);
         target.resumeWith(result);
      }

   }
}
