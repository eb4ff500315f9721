/*
 * Stores objects by open addressing: each hash splits into a probe start (bits 7 up) and a 7-bit
 * tag kept in a control byte, and probing checks eight control bytes at once. add looks the
 * element up with findIndex, then takes a slot from findEmptySlot, growing first when no budget is
 * left. remove writes a deleted marker so probe chains through the slot stay intact. allocate sets
 * every array alias together, so each reallocation goes through it.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing set of objects laid out as the files walk it (androidx's MutableScatterSet):
 * one control byte per slot, eight to a long, in metadata (below 128 a full slot holding its h2,
 * 0x80 empty, 0xFE deleted, 0xFF the sentinel; the last word mirrors word 0) and the elements in
 * the slots of elements. The files read the two arrays under several names (metadata = a,
 * elements = b = keys); every name points at the same array.
 */
public class SubscriptionNode {
    public long[] metadata;
    public long[] a;
    public Object[] elements;
    public Object[] b;
    public Object[] keys;
    public int capacity;
    public int size;
    private int growthLeft;

    public SubscriptionNode() {
        this(6);
    }

    public SubscriptionNode(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        allocate(ControlSizes.unloadedCapacity(initialCapacity));
    }

    private static int hash(Object element) {
        // Multiplies by a fixed constant and XORs the low half into the high half, so both the tag
        // (low 7 bits) and the probe start vary with the hash.
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        return h ^ (h << 16);
    }

    /** The control bytes from index on, eight at a time (wrapping through the mirrored word). */
    private long groupAt(int index) {
        long[] m = this.metadata;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        // Joins two adjacent words so the result starts at index; the mask zeroes the second word
        // when shift is 0, since a Java long shifted by 64 is left unchanged.
        return m[group] >>> shift | m[group + 1] << (64 - shift) & -(long) shift >> 63;
    }

    private int findIndex(Object element) {
        int hash = hash(element);
        int h2 = hash & 0x7F;
        // The capacity serves directly as the AND mask that wraps indices.
        int mask = this.capacity;
        int probeOffset = 0;
        int index = (hash >>> 7) & mask;
        while (true) {
            long group = groupAt(index);
            long xored = group ^ h2 * 0x0101010101010101L;
            // A byte equal to h2 becomes 0 in xored, and this test sets its high bit (0x00 - 0x01
            // borrows to 0xFF, 0x80 survives); extra flags can appear, which the equals check
            // filters out.
            long match = xored - 0x0101010101010101L & ~xored & 0x8080808080808080L;
            while (match != 0L) {
                // The lowest flagged bit divided by 8 gives the byte offset, e.g. bit 23 gives
                // slot index + 2.
                int slot = (index + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
                if (java.util.Objects.equals(this.elements[slot], element)) {
                    return slot;
                }
                match &= match - 1L;
            }
            // Stops only at an empty byte: 0x80 has bit 1 clear, while deleted 0xFE and sentinel
            // 0xFF have it set, so a deleted slot never ends a search.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            // The step grows by 8 each round, so successive groups are reached at offsets 8, 24,
            // 48 and so on.
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    private int findEmptySlot(int h1) {
        int mask = this.capacity;
        int offset = 0;
        int index = h1 & mask;
        while (true) {
            long group = groupAt(index);
            // Flags bytes with the high bit set and bit 0 clear, which matches empty 0x80 and
            // deleted 0xFE but not the sentinel 0xFF.
            long match = group & ~group << 7 & 0x8080808080808080L;
            if (match != 0L) {
                return (index + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
            }
            offset += 8;
            index = (index + offset) & mask;
        }
    }

    private void writeControl(int slot, long value) {
        long[] m = this.metadata;
        int i = slot >> 3;
        int shift = (slot & 7) << 3;
        m[i] = m[i] & ~(255L << shift) | value << shift;
        int mask = this.capacity;
        // For slot 7 or above this index is the slot's own word; for slots 0 to 6 it is the mirror
        // word, e.g. capacity 7, slot 3: (-4 & 7) + 7 = 11, word 1.
        m[((slot - 7) & mask) + (mask & 7) >> 3] = m[i];
    }

    private long controlAt(int slot) {
        return this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL;
    }

    private void allocate(int requested) {
        // A nonzero request gets at least 7 slots; zero shares the empty group array instead of
        // allocating.
        int cap = requested > 0 ? Math.max(7, ControlSizes.normalizeCapacity(requested)) : 0;
        this.capacity = cap;
        long[] m;
        if (cap == 0) {
            m = ControlSizes.EMPTY_GROUP;
        } else {
            // One control byte per slot plus the sentinel and a mirrored group: capacity 7 gives
            // (22 & ~7) >> 3 = 2 words.
            int length = (cap + 15 & ~7) >> 3;
            m = new long[length];
            Arrays.fill(m, 0x8080808080808080L);
            int last = cap >> 3;
            // The sentinel 0xFF sits at index capacity, just past the last slot; for capacity 7
            // that is byte 7 of word 0.
            long sentinel = 255L << ((cap & 7) << 3);
            m[last] = m[last] & ~sentinel | sentinel;
        }
        this.metadata = m;
        this.a = m;
        Object[] e = new Object[cap];
        this.elements = e;
        this.b = e;
        this.keys = e;
        // size is not reset here, so during grow the budget already allows for the elements about
        // to be reinserted.
        this.growthLeft = ControlSizes.loadedCapacity(cap) - this.size;
    }

    private void grow() {
        long[] oldMetadata = this.metadata;
        Object[] oldElements = this.elements;
        int oldCapacity = this.capacity;
        allocate(ControlSizes.nextCapacity(oldCapacity));
        for (int i = 0; i < oldCapacity; i++) {
            // A control byte below 128 is a stored tag, meaning the slot is full.
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                Object element = oldElements[i];
                int hash = hash(element);
                int slot = findEmptySlot(hash >>> 7);
                writeControl(slot, hash & 0x7F);
                this.elements[slot] = element;
            }
        }
        this.growthLeft = ControlSizes.loadedCapacity(this.capacity) - this.size;
    }

    /** Adds element; true when it was not in the set. */
    public boolean add(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        int hash = hash(element);
        int slot = findEmptySlot(hash >>> 7);
        // A deleted slot can be reused even with no budget left; only an empty slot forces growth,
        // and the slot is then looked up again in the new arrays.
        if (this.growthLeft == 0 && controlAt(slot) != 254L) {
            grow();
            slot = findEmptySlot(hash >>> 7);
        }
        // Only filling an empty slot spends budget; reusing a deleted one does not.
        if (controlAt(slot) == 128L) {
            this.growthLeft--;
        }
        this.size++;
        writeControl(slot, hash & 0x7F);
        this.elements[slot] = element;
        return true;
    }

    /** add under the obfuscated names. */
    public boolean a(Object element) {
        return add(element);
    }

    public boolean k(Object element) {
        return add(element);
    }

    /** remove under the obfuscated name. */
    public boolean i(Object element) {
        return remove(element);
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean remove(Object element) {
        int slot = findIndex(element);
        if (slot < 0) {
            return false;
        }
        this.size--;
        // Marked deleted, not empty, so lookups for other elements that passed this slot keep
        // probing; growthLeft is left as it was.
        writeControl(slot, 254L);
        this.elements[slot] = null;
        return true;
    }

    /** Removes the element in the given slot (an index into elements); an empty slot is left alone. */
    public void removeAt(int slot) {
        // A set high bit means empty, deleted or sentinel, so nothing is removed.
        if ((this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0x80L) != 0) {
            return;
        }
        this.size--;
        writeControl(slot, 254L);
        this.elements[slot] = null;
    }

    public void clear() {
        this.size = 0;
        // The shared empty array is never written to.
        if (this.metadata != ControlSizes.EMPTY_GROUP) {
            Arrays.fill(this.metadata, 0x8080808080808080L);
            int cap = this.capacity;
            int last = cap >> 3;
            long sentinel = 255L << ((cap & 7) << 3);
            this.metadata[last] = this.metadata[last] & ~sentinel | sentinel;
        }
        Arrays.fill(this.elements, 0, this.capacity, null);
        // With every slot empty again, no tombstones remain and the full budget returns.
        this.growthLeft = ControlSizes.loadedCapacity(this.capacity);
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }
}
