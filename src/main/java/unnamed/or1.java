package unnamed;

import java.util.ArrayDeque;

/**
 * A drag in progress (ComposedHandler kind 4 reads it): the changes the pointer input posted and not yet taken (g, a
 * queue of kr1) and the velocity tracker the taken ones feed (e). ASSUMED (no body stands in any file).
 */
public final class or1 {
    public final ArrayDeque<kr1> g = new ArrayDeque<>();
    public final PositionTracker e = new PositionTracker();

    /** Posts a change of the pointer. */
    public final void post(kr1 change) {
        this.g.addLast(change);
    }

    /** The next posted change of the queue, or null when none waits. */
    public static kr1 g(ArrayDeque<kr1> pending) {
        return pending.pollFirst();
    }
}
