/*
 * Wraps a Choreographer2 so its scheduleFrameEndCallback method serves as a FrameClock, through a
 * function reference. equals and hashCode both go through that reference, so two wrappers around
 * the same choreographer compare equal.
 */
package unnamed;

public final class FrameCallbackRef implements FrameClock, FunctionAdapter {
   public final Choreographer2 choreographer;

   public FrameCallbackRef(Choreographer2 choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final Function getFunctionDelegate() {
      // A new reference is built on each call, so comparisons rely on its equals, not identity.
      return new FunctionReferenceImpl(1, this.choreographer, Choreographer2.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Only an object that is both a FrameClock and a FunctionAdapter can be equal.
      if (other instanceof FrameClock && other instanceof FunctionAdapter) {
         result = this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
