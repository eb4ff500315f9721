package unnamed;

import java.util.List;

/**
 * The list of a lazy layout's pinned items (PinnableItem adds itself on its first pin and leaves on its last
 * release). A list state, so that the layout keeping pinned items composed reads it and is told of changes.
 */
public final class NodeOwner {
    public final List items;

    public NodeOwner() {
        this(new StateList());
    }

    public NodeOwner(List items) {
        this.items = items;
    }
}
