package unnamed;

/**
 * A reader over a snapshot of the slot table (Compose's SlotReader). Each group takes five ints of groups: key,
 * node flag, parent index (-1 for the root), size in groups and where its slots begin in the slot array.
 */
public final class SlotCursor {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private final Object[] nodes;
    private final Object[] slots;
    public boolean closed;

    public SlotCursor(int[] groups, int groupsSize, Object[] nodes, Object[] slots) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.nodes = nodes;
        this.slots = slots;
        this.slotsSize = slots.length;
    }

    public boolean isNode(int group) {
        return this.groups[group * 5 + 1] != 0;
    }

    public Object node(int group) {
        return this.nodes[group];
    }

    public int groupKey(int group) {
        return this.groups[group * 5];
    }

    public int parent(int group) {
        return this.groups[group * 5 + 2];
    }

    /** The index-th slot of group. */
    public Object slot(int group, int index) {
        return this.slots[SlotIndexes.slotStart(group, this.groups) + index];
    }

    public void close() {
        this.closed = true;
    }
}
