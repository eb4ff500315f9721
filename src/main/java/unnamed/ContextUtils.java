package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * True while the context's job runs (a context without a job counts as active).
     */
    public static boolean isActive(CoroutineContext context) {
        return ContextChecks.isActive(context);
    }
}
