/*
 * A singleton task context with no entries: finding a key gives null, removing a key keeps this
 * instance, and a fold returns its initial value.
 */
package unnamed;

/** The context with no entries (kotlin EmptyCoroutineContext). */
public final class EmptyTaskContext implements TaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    private EmptyTaskContext() {
    }

    @Override
    public ContextEntry find(Object key) {
        return null;
    }

    @Override
    public TaskContext without(Object key) {
        return this;
    }

    @Override
    public Object fold(Object initial, un0 operation) {
        return initial;
    }

    @Override
    public TaskContext with(TaskContext other) {
        // Combining gives the other context exactly as passed, so the result of empty.with(x) is x
        // itself.
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
