package unnamed;

import java.util.ArrayList;

/**
 * The composition's groups seen as a flat slot table (Compose's SlotTable): the composer's group tree read in
 * call order, each group with its key, node, slots and the number of groups under it. groupsSize is the group
 * count as of the last openReader; each reader is a snapshot of the tree at that time.
 */
public final class SlotStore {
    public final Composer composer;
    public int groupsSize;
    public int slotsSize;

    public SlotStore(Composer composer) {
        this.composer = composer;
    }

    public SlotCursor openReader() {
        ArrayList<Composer.GroupRecord> order = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        collect(this.composer.root, -1, order, parents);
        int count = order.size();
        int[] groups = new int[count * 5];
        Object[] nodes = new Object[count];
        ArrayList<Object> slots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Composer.GroupRecord group = order.get(i);
            groups[i * 5] = group.key;
            groups[i * 5 + 1] = group.isNode ? 1 : 0;
            groups[i * 5 + 2] = parents.get(i);
            groups[i * 5 + 4] = slots.size();
            nodes[i] = group.isNode ? group.node : null;
            for (Object slot : group.slots) {
                slots.add(Composer.slotValue(slot));
            }
        }
        // the fourth int: how many groups the group spans, itself included
        for (int i = count - 1; i >= 0; i--) {
            groups[i * 5 + 3] += 1;
            int parent = groups[i * 5 + 2];
            if (parent >= 0) {
                groups[parent * 5 + 3] += groups[i * 5 + 3];
            }
        }
        this.groupsSize = count;
        this.slotsSize = slots.size();
        return new SlotCursor(groups, count, nodes, slots.toArray());
    }

    private static void collect(Composer.GroupRecord group, int parent, ArrayList<Composer.GroupRecord> order,
            ArrayList<Integer> parents) {
        int index = order.size();
        order.add(group);
        parents.add(parent);
        for (Composer.GroupRecord child : group.children) {
            collect(child, index, order, parents);
        }
    }
}
