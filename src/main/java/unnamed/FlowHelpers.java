/*
 * Forwards a suspending Flow.first call, with its continuation passed explicitly, to
 * Coroutines.first and returns its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * first in compiled form; see Coroutines.
 */
public final class FlowHelpers {

    private FlowHelpers() {
    }

    public static Object first(Flow flow, Continuation continuation) {
        return Coroutines.first(flow, continuation);
    }
}
