package unnamed;

/**
 * A job state that is not complete yet: whether it is active and the list of its handlers (null
 * while it has none). getList and getOwner are one value under two names; an implementer gives
 * one of them. Job nodes are active.
 */
public interface IncompleteState extends PendingState {
    default boolean getActive() {
        return true;
    }

    default boolean isActive() {
        return getActive();
    }

    default NodeList getList() {
        return getOwner();
    }

    default NodeList getOwner() {
        return getList();
    }
}
