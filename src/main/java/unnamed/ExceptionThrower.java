/*
 * A flow collector that never emits: invoking it rethrows the stored throwable, checked or not,
 * without wrapping it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExceptionThrower implements Collector {
   public final Throwable exception;

   public ExceptionThrower(Throwable exception) {
      super();
      this.exception = exception;
   }

   @Override
   public final Object invoke(Object flowConstraints, Continuation continuation) {
      // sneakyThrow always throws; the throw keyword only gives the compiler an ending path.
      throw sneakyThrow(this.exception);
   }

   /** Throws any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
