package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** Obfuscated helpers: d(context) is CoroutineScope(context). */
public final class rr2 {
    private rr2() {
    }

    public static cy d(CoroutineContext context) {
        // As CoroutineScope(context): a context without a job gets one.
        return new cy(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
