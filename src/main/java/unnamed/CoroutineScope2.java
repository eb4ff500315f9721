package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope as the screens hold it. Scopes made by kotlinx.coroutines (the receiver of a
 * launched block) are wrapped by of, as a TaskScope so that a cast to either name holds.
 */
public interface CoroutineScope2 extends ContextHolder, Cancellable {

    static TaskScope of(Object scope) {
        if (scope == null || scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        CoroutineScope target = (CoroutineScope) scope;
        return new TaskScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return target.getCoroutineContext();
            }

            @Override
            public String toString() {
                return target.toString();
            }
        };
    }

    /**
     * The animation duration scale of this scope's context (a DurationScale element), 1 without
     * one: Compose's coroutineContext.durationScale.
     */
    default float getScaleFactor() {
        return getCoroutineContext().fold(1.0f, (scale, element) -> element instanceof DurationScale ? ((DurationScale) element).getScale() : scale);
    }
}
