package unnamed;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // The field stays 0. The property is read with default 16 and bounds 1 to 2147483647.
      DEFAULT_CONCURRENCY = 0;
      CapacityKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

}
