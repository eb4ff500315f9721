package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope a holder keeps (made with its own context); isActive tells whether its job
 * still runs.
 */
public interface ScopeHandle extends CoroutineScope2 {
    default boolean isActive() {
        return CoroutineScopeKt.isActive(this);
    }
}
