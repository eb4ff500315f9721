package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runtime helpers under this name: coroutine scopes, launched and side effects (see
 * RuntimeHelpers). whitePointD65 is, despite its name, the scope of a context.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** A coroutine scope over context (with a job of its own when context has none). */
    public static TaskScope whitePointD65(CoroutineContext context) {
        return CoroutineScope2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static TaskScope createScope(CoroutineContext context) {
        return CoroutineScope2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** rememberCoroutineScope. */
    public static RuntimeHelpers.RememberedScope createScope(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        RuntimeHelpers.launchEffect(block, composer, key);
    }

    /** SideEffect { effect }. */
    public static void sideEffect(Object effect, Composer composer) {
        RuntimeHelpers.sideEffect(effect, composer);
    }

    /** Cancels scope's job. */
    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
