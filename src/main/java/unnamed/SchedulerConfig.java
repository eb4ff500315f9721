package unnamed;

/** The default scheduler's core pool size (kotlinx's CORE_POOL_SIZE): the processors, at least 2. */
public final class SchedulerConfig {
    public static final int poolSize = (int) CapacityKt.systemProp("kotlinx.coroutines.scheduler.core.pool.size",
            Math.max(Runtime.getRuntime().availableProcessors(), 2), 1, Integer.MAX_VALUE);

    private SchedulerConfig() {
    }
}
