package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over a given context (the scope a recomposer's loop, or a shared flow kept
 * beside it, runs in).
 */
public final class Recomposer implements ActiveScope {
    private final CoroutineContext context;

    public Recomposer(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
