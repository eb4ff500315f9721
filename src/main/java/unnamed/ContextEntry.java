package unnamed;

/** One entry of a TaskContext (kotlin CoroutineContext.Element): a context of itself alone under its key. */
public interface ContextEntry extends TaskContext {
    Object getKey();

    @Override
    default ContextEntry find(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default TaskContext without(Object key) {
        return getKey().equals(key) ? EmptyTaskContext.INSTANCE : this;
    }

    @Override
    default Object fold(Object initial, un0 operation) {
        return operation.invoke(initial, this);
    }
}
