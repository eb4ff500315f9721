package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A mutable hash map with open addressing over groups of 8 one-byte control slots (the layout of
 * androidx.collection's MutableScatterMap, which the callers walk directly): a control byte below
 * 0x80 is a full slot holding the low 7 bits of its key's hash, 0x80 is empty, 0xFE deleted and
 * 0xFF the sentinel after the last slot. controlBytes/a and keys/b are the same arrays under the
 * names the callers use.
 */
public final class CacheKeyState {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final int GROUP_WIDTH = 8;

    public long[] controlBytes;
    public long[] a;
    public Object[] keys;
    public Object[] b;
    public Object[] values;
    private int capacity;
    private int size;
    private int growthLimit;

    public CacheKeyState() {
        this(6);
    }

    public CacheKeyState(int initialCapacity) {
        initializeStorage(ControlSizes.unloadedCapacity(initialCapacity));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, ControlSizes.normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ControlSizes.EMPTY_GROUP;
        } else {
            metadata = new long[(newCapacity + 1 + GROUP_WIDTH + 7 & ~7) >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            writeRaw(metadata, newCapacity, SENTINEL);
        }
        controlBytes = metadata;
        a = metadata;
        keys = new Object[newCapacity];
        b = keys;
        values = new Object[newCapacity];
        growthLimit = ControlSizes.loadedCapacity(newCapacity) - size;
    }

    private static void writeRaw(long[] data, int offset, long value) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        data[i] = data[i] & ~(0xFFL << shift) | value << shift;
    }

    private static long readRaw(long[] data, int offset) {
        return data[offset >> 3] >> ((offset & 7) << 3) & 0xFF;
    }

    private void writeMetadata(int index, long value) {
        writeRaw(controlBytes, index, value);
        int cloned = GROUP_WIDTH - 1;
        writeRaw(controlBytes, (index - cloned & capacity) + (cloned & capacity), value);
    }

    private static long group(long[] metadata, int offset) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        return metadata[i] >>> shift | metadata[i + 1] << 64 - shift & -((long) shift) >> 63;
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return h ^ h << 16;
    }

    private static long match(long group, int h2) {
        long x = group ^ h2 * BITMASK_LSB;
        return x - BITMASK_LSB & ~x & BITMASK_MSB;
    }

    private int findKeyIndex(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int probeMask = capacity;
        int probeOffset = (hash >>> 7) & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(controlBytes, probeOffset);
            long m = match(g, h2);
            while (m != 0) {
                int index = probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & probeMask;
                if (Objects.equals(keys[index], key)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & ~g << 6 & BITMASK_MSB) != 0) {
                return -1;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long g = group(controlBytes, probeOffset);
            long m = g & ~g << 7 & BITMASK_MSB;
            if (m != 0) {
                return probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & probeMask;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }

    /**
     * The slot of key when present; otherwise claims a slot for it (its control byte is written,
     * key and value are the caller's to store) and returns the slot's complement (~index).
     */
    public int findInsertIndex(Object key) {
        int existing = findKeyIndex(key);
        if (existing >= 0) {
            return existing;
        }
        int hash = hash(key);
        int hash1 = hash >>> 7;
        int index = findFirstAvailableSlot(hash1);
        if (growthLimit == 0 && readRaw(controlBytes, index) != DELETED) {
            // Rehash: at the same capacity when deleted slots are what fills it, else larger.
            resizeStorage((long) size * 32 <= (long) capacity * 25 && capacity > GROUP_WIDTH ? capacity : ControlSizes.nextCapacity(capacity));
            index = findFirstAvailableSlot(hash1);
        }
        size++;
        if (readRaw(controlBytes, index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7F);
        return ~index;
    }

    private void resizeStorage(int newCapacity) {
        long[] oldMetadata = controlBytes;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readRaw(oldMetadata, i) < 0x80) {
                Object key = oldKeys[i];
                int hash = hash(key);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                keys[index] = key;
                values[index] = oldValues[i];
            }
        }
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    /** get under its short name (the value for key, or null). */
    public Object j(Object key) {
        return get(key);
    }

    public boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** Stores value for key; returns the previous value or null. */
    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object old = values[index];
        keys[index] = key;
        values[index] = value;
        return old;
    }

    /** Removes key; returns its value or null. */
    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        size--;
        writeMetadata(index, DELETED);
        keys[index] = null;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    /** Drops the entry kept for key. */
    public void release(Object key) {
        remove(key);
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        size = 0;
        if (controlBytes != ControlSizes.EMPTY_GROUP) {
            Arrays.fill(controlBytes, ALL_EMPTY);
            writeRaw(controlBytes, capacity, SENTINEL);
        }
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        growthLimit = ControlSizes.loadedCapacity(capacity);
    }
}
