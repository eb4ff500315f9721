package unnamed;

/**
 * A read-only observable value (a Compose State): reading it in a composition or snapshot
 * observer subscribes to it.
 */
public interface StateFlow {
    Object getValue();
}
