package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Something a click hands to a coroutine (LazyAction kind 0 launches LaunchBlock kind 1 on it): run is its suspend
 * action, given the continuation to resume. GUESS: no file shows what it is; the name and the launch say only that it
 * is the target of a launched block.
 */
public interface ScopeTarget {
    Object run(Continuation continuation);
}
