package unnamed;

import java.util.HashMap;

/** A map from int keys to values. */
public class IntObjectMap {
    private final HashMap<Integer, Object> map;

    public IntObjectMap() {
        this.map = new HashMap<>();
    }

    public IntObjectMap(int capacity) {
        this.map = new HashMap<>(MapFactory.mapCapacity(capacity));
    }

    /** Stores value for key; returns the previous value or null. */
    public Object put(int key, Object value) {
        return map.put(Integer.valueOf(key), value);
    }

    public Object get(int key) {
        return map.get(Integer.valueOf(key));
    }

    public Object remove(int key) {
        return map.remove(Integer.valueOf(key));
    }

    public boolean containsKey(int key) {
        return map.containsKey(Integer.valueOf(key));
    }

    public int getSize() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }
}
