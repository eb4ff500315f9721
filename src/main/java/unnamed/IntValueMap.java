package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Two maps the files use under one name: object keys to int values (keys/values arrays, indexOf;
 * Compose's MutableObjectIntMap, as alignment-line positions) and, inherited, int keys to objects.
 */
public class IntValueMap extends IntObjectMap {
    public Object[] keys;
    public int[] values;
    public int count;

    public IntValueMap() {
        this(6);
    }

    public IntValueMap(int capacity) {
        super(capacity);
        this.keys = new Object[Math.max(capacity, 1)];
        this.values = new int[Math.max(capacity, 1)];
    }

    /** The position of key among the object keys, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    /** The int stored for key, or defaultValue. */
    public int getOrDefault(Object key, int defaultValue) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : defaultValue;
    }

    public void put(Object key, int value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
    }

    public void set(Object key, int value) {
        put(key, value);
    }
}
