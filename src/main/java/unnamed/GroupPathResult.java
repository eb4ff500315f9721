package unnamed;

import java.util.List;

/**
 * Where a value sits in a composition (TaggedAction kind 11): the group path to it followed by the composer's
 * group info (items), and the composition searched.
 */
public final class GroupPathResult {
    public final List items;
    public final Composition composition;

    public GroupPathResult(List items, Composition composition) {
        this.items = items;
        this.composition = composition;
    }

    @Override
    public String toString() {
        return "GroupPathResult(items=" + this.items + ")";
    }
}
