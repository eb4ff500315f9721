package unnamed;

import java.util.ArrayList;

/** Index helpers over the slot table's group ints (five per group, see SlotCursor). */
public final class SlotIndexes {
    private SlotIndexes() {
    }

    /** Where the slots of group begin: the fifth int of the group. */
    public static int slotStart(int group, int[] groups) {
        return groups[group * 5 + 4];
    }

    /**
     * The path to a value found in the table (TaggedAction kind 11): the keys of its group and of every group
     * around it, innermost first. This runtime keeps no source information, so the group keys stand for it;
     * slot is the value's slot in the group, or null when the value is the group's node, and does not change
     * the path.
     */
    public static ArrayList<Object> collectPath(SlotCursor reader, int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            path.add(Integer.valueOf(reader.groupKey(g)));
        }
        return path;
    }
}
