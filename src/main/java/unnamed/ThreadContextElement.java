package unnamed;

/**
 * A context element that sets up thread-local state while a coroutine runs on a thread (kotlinx's
 * ThreadContextElement); the context folds count, find and collect these.
 */
public interface ThreadContextElement extends Element {
}
