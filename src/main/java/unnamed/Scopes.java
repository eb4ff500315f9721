package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main-thread coroutine context of the compose hosts (the main looper's dispatcher), made on
 * first use.
 */
public final class Scopes {
    public static final Lazy mainScope = LazyKt.lazy(() -> Choreographer2.getMain().getEffectContext());

    private Scopes() {
    }
}
