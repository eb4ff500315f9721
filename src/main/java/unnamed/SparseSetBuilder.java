/*
 * Collects the keys of the owner's int-keyed slot table into a sorted int set. Each key is mapped
 * to a VectorKeyframeInfo built by running the function in pair.first on the slot's source and
 * keeping the slot's easing. Keys 0 and owner.id are added when the table's isFull check is false
 * for them. The set, the map and owner.id go into a SparseSetResult with MotionCurve.SPRING.
 */
package unnamed;

import java.util.Arrays;

public final class SparseSetBuilder implements Resolver2 {
    public final SparseSetOwner owner;

    public SparseSetBuilder(final SparseSetOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final SparseSetResult resolve(final BoundsHolder pair) {
        final SparseSetOwner owner = this.owner;
        final IntSlotMap table = owner.table;
        // Two spare places beyond table.size leave room for 0 and owner.id.
        final IntSetBuilder set = new IntSetBuilder(table.size + 2);
        final IntValueMap map = new IntValueMap(table.size);
        final int[] keys = table.keys;
        final Object[] values = table.values;
        final long[] metadata = table.metadata;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the control bytes eight slots at a time and visit only occupied slots
            while (true) {
                long word = metadata[group];
                // The masked value equals the all-high-bits constant only when every byte has its
                // top bit set and its lowest bit clear; such a group holds no occupied slot and is
                // skipped whole.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight slots per group except the last: with lastGroup 1, group 0 gives 8 and
                    // group 1 gives 7, and reaching the 7 ends the loop.
                    final int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotsInGroup; slotIndex++) {
                        // A control byte below 128 marks an occupied slot; shifting word right by
                        // 8 brings the next slot's byte into the low position.
                        if ((0xFFL & word) < 128L) {
                            final int index = (group << 3) + slotIndex;
                            final int key = keys[index];
                            final Slot slot = (Slot) values[index];
                            set.add(key);
                            map.put(key, new VectorKeyframeInfo((VectorValue) ((ActionFunction) pair.first).invoke(slot.source), slot.easing));
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!table.isFull(0)) {
            // Insert 0 at the front of the list
            final int size = set.size;
            if (size < 0) {
                Errors.indexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            set.ensureCapacity(size + 1);
            final int[] content = set.content;
            final int currentSize = set.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            set.size++;
        }
        if (!table.isFull(owner.id)) {
            set.add(owner.id);
        }
        final int count = set.size;
        if (count != 0) {
            final int[] content = set.content;
            // Sorting here sets the final order, so where 0 and owner.id were inserted has no
            // effect on it.
            Arrays.sort(content, 0, count);
        }
        return new SparseSetResult(set, map, owner.id, MotionCurve.SPRING);
    }
}
