package unnamed;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // The field takes the property value. The property is read with default 16 and bounds 1 to 2147483647.
      DEFAULT_CONCURRENCY = (int) CapacityKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }

}
