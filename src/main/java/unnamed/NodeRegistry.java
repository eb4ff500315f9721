/*
 * Maps keys to values in parallel arrays, with a control byte per slot that marks its state and
 * filters matches, so equals runs only when the 7 stored hash bits agree. A lookup starts at a
 * slot chosen from the upper hash bits and walks forward, wrapping around, until it finds the key
 * or an empty slot. Removals leave deleted marks so these walks are not cut short, and put grows
 * or rebuilds the table when used slots would pass 7/8 of capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A mutable hash map laid out as the callers walk it: keys and values arrays of capacity slots and
 * one control byte per slot packed eight to a long in metadata (0x80 empty, 0xFE deleted, 0xFF
 * the end sentinel, 0..0x7F a full slot holding the low 7 bits of the key's hash). Open
 * addressing with linear probing; it grows at 7/8 load.
 */
public final class NodeRegistry {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    /**
     * Counts slots that have ever left the empty state; removal does not lower it, so deleted
     * marks count towards the load limit.
     */
    private int used;

    public NodeRegistry() {
        this(6);
    }

    public NodeRegistry(int initialCapacity) {
        // Capacities start at 7 and grow by doubling plus one; for the default 6, 7 * 7 / 8 = 6
        // suffices, while 10 moves on to 15, where 15 * 7 / 8 = 13.
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        // One byte per slot plus the sentinel byte at index capacity; capacity 7 needs 8 bytes,
        // which this rounds to 2 longs, every byte starting as the empty mark.
        long[] meta = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(meta, 0x8080808080808080L);
        this.metadata = meta;
        setControl(capacity, SENTINEL);
        this.size = 0;
        this.used = 0;
    }

    private long control(int slot) {
        // Slot 10, for example, reads byte 2 of metadata[1], at shift 16.
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        long[] meta = this.metadata;
        meta[slot >> 3] = (meta[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    /** The slot holding key, or -1. */
    public int findSlot(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        // The low 7 bits go into the control byte and the rest pick the starting slot, unsigned so
        // that a negative hash still lands in range.
        int slot = Integer.remainderUnsigned(h >>> 7, this.capacity);
        // Bounding the walk by capacity ends it even when no slot is empty.
        for (int probes = 0; probes < this.capacity; probes++) {
            long c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && java.util.Objects.equals(this.keys[slot], key)) {
                return slot;
            }
            slot = slot + 1 == this.capacity ? 0 : slot + 1;
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = findSlot(key);
        return slot < 0 ? null : this.values[slot];
    }

    public Object lookup(Object key) {
        return get(key);
    }

    public boolean containsKey(Object key) {
        return findSlot(key) >= 0;
    }

    /** Stores value under key; returns the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int slot = findSlot(key);
        if (slot >= 0) {
            Object old = this.values[slot];
            this.values[slot] = value;
            return old;
        }
        // With capacity 7 this fires once 6 slots are used; the table doubles only when more than
        // 5/8 of its slots hold live keys, otherwise it rebuilds at the same capacity to drop
        // deleted marks.
        if ((this.used + 1) * 8 > this.capacity * 7) {
            rehash(this.size * 8 > this.capacity * 5 ? this.capacity * 2 + 1 : this.capacity);
        }
        int h = hash(key);
        slot = Integer.remainderUnsigned(h >>> 7, this.capacity);
        while (true) {
            long c = control(slot);
            if (c == EMPTY || c == DELETED) {
                if (c == EMPTY) {
                    this.used++;
                }
                setControl(slot, h & 0x7F);
                this.keys[slot] = key;
                this.values[slot] = value;
                this.size++;
                return null;
            }
            slot = slot + 1 == this.capacity ? 0 : slot + 1;
        }
    }

    public void set(Object key, Object value) {
        put(key, value);
    }

    /** Removes key; returns its value, or null. */
    public Object remove(Object key) {
        int slot = findSlot(key);
        if (slot < 0) {
            return null;
        }
        Object old = this.values[slot];
        removeAt(slot);
        return old;
    }

    public void removeAt(int slot) {
        // Marking the slot deleted rather than empty keeps keys that probed past it reachable by
        // findSlot.
        setControl(slot, DELETED);
        this.keys[slot] = null;
        this.values[slot] = null;
        this.size--;
    }

    public void clear() {
        init(this.capacity);
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    private void rehash(int newCapacity) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        long[] oldMeta = this.metadata;
        init(newCapacity);
        for (int slot = 0; slot < oldCapacity; slot++) {
            long c = (oldMeta[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
            // Only full slots, whose control bytes are below 0x80, carry over; put refills the new
            // arrays because init reset size and used.
            if (c < 0x80L) {
                put(oldKeys[slot], oldValues[slot]);
            }
        }
    }
}
