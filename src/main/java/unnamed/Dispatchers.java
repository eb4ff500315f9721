/*
 * Exposes the default and IO dispatcher singletons as static fields, set once during class
 * initialization.
 */
package unnamed;

public abstract class Dispatchers {
   public static final Dispatcher defaultDispatcher;
   public static final IoDispatcher ioDispatcher;

   static {
      defaultDispatcher = Dispatcher.INSTANCE;
      int poolSize = SchedulerConfig.poolSize;
      ioDispatcher = IoDispatcher.INSTANCE;
   }
}
