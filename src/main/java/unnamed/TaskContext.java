package unnamed;

/**
 * A coroutine context under HintSolver2's names: find = get(key), without = minusKey(key), with =
 * plus(context) (kotlin CoroutineContext). A context is empty, one entry, or entries joined.
 */
public interface TaskContext {
    ContextEntry find(Object key);

    TaskContext without(Object key);

    Object fold(Object initial, un0 operation);

    /** This context with other's entries added; an entry with a key already here replaces it, the interceptor stays last. */
    default TaskContext with(TaskContext other) {
        return other == EmptyTaskContext.INSTANCE ? this : (TaskContext) other.fold(this, new HintSolver2((byte) 18));
    }
}
