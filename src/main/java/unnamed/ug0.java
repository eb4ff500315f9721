package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Obfuscated helpers: v(job, context) is job + context. */
public final class ug0 {
    private ug0() {
    }

    public static CoroutineContext v(xy2 job, CoroutineContext context) {
        return job.a.plus(context);
    }
}
