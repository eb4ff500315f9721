package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * isActive of a coroutine context; see Coroutines.
 */
public final class ContextChecks {

    private ContextChecks() {
    }

    public static boolean isActive(CoroutineContext context) {
        return Coroutines.isActive(context);
    }
}
