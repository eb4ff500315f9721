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
}
