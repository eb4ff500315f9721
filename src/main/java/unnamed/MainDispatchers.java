/*
 * Chooses, once at class initialization, the delay provider stored in mainDispatcher. It is the
 * loaded main HandlerDispatcher only when the system property kotlinx.coroutines.main.delay parses
 * as true and that dispatcher is non-null. In every other case it is FallbackExecutor.INSTANCE.
 */
package unnamed;

public abstract class MainDispatchers {
   public static final DelayProvider mainDispatcher;

   static {
      int cpuCount = CpuCount.CPU_COUNT;
      String mainDispatcherFactory = null;

      try {
         mainDispatcherFactory = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      // the main dispatcher is used only when the property is set to true
      DelayProvider selected;
      if (mainDispatcherFactory != null ? !Boolean.parseBoolean(mainDispatcherFactory) : true) {
         selected = FallbackExecutor.INSTANCE;
      } else {
         Dispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
         HandlerDispatcher main = MainLoader.dispatcher;
         selected = main;
         HandlerDispatcher immediate = main != null ? main.immediate : null;
         // A missing main dispatcher also falls back, so mainDispatcher is never null.
         if (selected == null) {
            selected = FallbackExecutor.INSTANCE;
         }
      }

      mainDispatcher = selected;
   }
}
