package unnamed;

/**
 * Receives the events of a gesture state (null means the same as IGNORED). When the state is
 * released the owner is marked detached and its restart scope (node) invalidated.
 */
public abstract class GestureOwner {
    public boolean detached;
    public RestartScope node;

    public abstract EventResult handle(GestureState state, Object event);
}
