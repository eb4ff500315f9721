/*
 * Holds PathNode listeners in a NodeStack. updateAll dispatches to each and returns whether any
 * dispatch returned true, and removeFinished drops listeners with no pointers left.
 */
package unnamed;

public class ListenerGroup {
    public final NodeStack listeners = new NodeStack(new PathNode[16]);
    public final LongList pool = new LongList(10);

    public boolean updateAll(ChangeMap root, Coordinates layoutSize, InputEvent canvas, boolean supportsPartialUpdates) {
        NodeStack list = listeners;
        Object[] content = list.content;
        int size = list.size;
        boolean constrained = false;
        for (int i = 0; i < size; i++) {
            // dispatch runs before the ||, so every listener is called even after one returns
            // true.
            constrained = ((PathNode) content[i]).dispatch(root, layoutSize, canvas, supportsPartialUpdates) || constrained;
        }
        return constrained;
    }

    public void removeFinished(InputEvent canvas) {
        NodeStack list = listeners;
        // Walks from the end so removeAt does not shift indices still to be visited.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((PathNode) list.content[i]).pointers.count == 0) {
                list.removeAt(i);
            }
        }
    }
}
