package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * The storage behind the builder maps and sets (Kotlin's MapBuilder): keys and values kept in
 * insertion order in arrays, found through an open-addressing index. size is the number of slots
 * used so far (removed ones included, marked by a negative states entry); length and count are
 * the number of live entries; modCount counts structural changes.
 */
public class MapStorage {
    /** A read-only empty storage. */
    public static final MapStorage EMPTY = new MapStorage(0, true);

    private static final int REMOVED = -1;

    public Object[] keysArray;
    public Object[] valuesArray;
    /** For each used slot: its position in hashArray, or REMOVED. */
    public int[] states;
    /** Open-addressing index: slot index + 1, 0 when free, REMOVED when freed. */
    private int[] hashArray;
    public int size;
    public int length;
    public int count;
    public int modCount;
    private boolean readOnly;

    public MapStorage() {
        this(8, false);
    }

    public MapStorage(int capacity) {
        this(capacity, false);
    }

    private MapStorage(int capacity, boolean readOnly) {
        this.keysArray = new Object[capacity];
        this.states = new int[capacity];
        this.hashArray = new int[tableSizeFor(capacity)];
        this.readOnly = readOnly;
    }

    private static int tableSizeFor(int capacity) {
        int table = 1;
        while (table < capacity * 2) {
            table <<= 1;
        }
        return Math.max(table, 2);
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void checkMutable() {
        checkIsMutable();
    }

    public void ensureWritable() {
        checkIsMutable();
    }

    /** Makes the storage read-only (what build() does) and returns it. */
    public MapStorage build() {
        readOnly = true;
        return this;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    private int slotOf(Object key) {
        return (key == null ? 0 : key.hashCode() * -1640531527) >>> 1 & hashArray.length - 1;
    }

    /** The slot index of key, or -1. */
    public int findKey(Object key) {
        int mask = hashArray.length - 1;
        int slot = slotOf(key);
        for (int probes = 0; probes <= mask; probes++) {
            int entry = hashArray[slot];
            if (entry == 0) {
                return -1;
            }
            if (entry > 0 && Objects.equals(keysArray[entry - 1], key)) {
                return entry - 1;
            }
            slot = slot + 1 & mask;
        }
        return -1;
    }

    public int indexOf(Object key) {
        return findKey(key);
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    /** Adds key; returns its new slot index, or -(index + 1) when it was already there. */
    public int put(Object key) {
        checkIsMutable();
        int existing = findKey(key);
        if (existing >= 0) {
            return -existing - 1;
        }
        if (size == keysArray.length || (size + 1) * 2 > hashArray.length) {
            grow();
        }
        int index = size++;
        keysArray[index] = key;
        int mask = hashArray.length - 1;
        int slot = slotOf(key);
        while (hashArray[slot] > 0) {
            slot = slot + 1 & mask;
        }
        hashArray[slot] = index + 1;
        states[index] = slot;
        count++;
        length = count;
        modCount++;
        return index;
    }

    /** Stores value for key (adding the key when new); returns the previous value. */
    public Object put(Object key, Object value) {
        int index = put(key);
        if (valuesArray == null) {
            valuesArray = new Object[keysArray.length];
        }
        if (index < 0) {
            index = -index - 1;
            Object old = valuesArray[index];
            valuesArray[index] = value;
            return old;
        }
        valuesArray[index] = value;
        return null;
    }

    public Object get(Object key) {
        int index = findKey(key);
        return index < 0 || valuesArray == null ? null : valuesArray[index];
    }

    /** Compacts the live entries to the front and rebuilds a larger index. */
    private void grow() {
        int live = count;
        int capacity = Math.max(8, live * 2 + 2);
        Object[] keys = new Object[capacity];
        Object[] values = valuesArray == null ? null : new Object[capacity];
        int j = 0;
        for (int i = 0; i < size; i++) {
            if (states[i] >= 0) {
                keys[j] = keysArray[i];
                if (values != null) {
                    values[j] = valuesArray[i];
                }
                j++;
            }
        }
        keysArray = keys;
        valuesArray = values;
        states = new int[capacity];
        hashArray = new int[tableSizeFor(capacity)];
        size = j;
        int mask = hashArray.length - 1;
        for (int i = 0; i < j; i++) {
            int slot = slotOf(keys[i]);
            while (hashArray[slot] > 0) {
                slot = slot + 1 & mask;
            }
            hashArray[slot] = i + 1;
            states[i] = slot;
        }
    }

    /** The slot of the first live entry whose value equals value, or -1. */
    public int indexOfValue(Object value) {
        if (valuesArray == null) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            if (states[i] >= 0 && java.util.Objects.equals(valuesArray[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /** Removes the entry in slot index. */
    public void removeAt(int index) {
        checkIsMutable();
        int slot = states[index];
        if (slot < 0) {
            return;
        }
        hashArray[slot] = REMOVED;
        states[index] = REMOVED;
        keysArray[index] = null;
        if (valuesArray != null) {
            valuesArray[index] = null;
        }
        count--;
        length = count;
        modCount++;
    }

    public void removeEntryAt(int index) {
        removeAt(index);
    }

    public void clear() {
        checkIsMutable();
        Arrays.fill(keysArray, 0, size, null);
        if (valuesArray != null) {
            Arrays.fill(valuesArray, 0, size, null);
        }
        Arrays.fill(hashArray, 0);
        size = 0;
        count = 0;
        length = 0;
        modCount++;
    }

    /** True when every element is a Map.Entry present here with an equal value. */
    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = findKey(entry.getKey());
            if (index < 0 || !Objects.equals(valuesArray == null ? null : valuesArray[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
