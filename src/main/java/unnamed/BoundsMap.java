package unnamed;

import java.util.HashMap;

/**
 * Rectangles by key, observable: reads register with the snapshot system through a version
 * state that every change bumps, so a composition reading a rectangle recomposes when it changes.
 */
public final class BoundsMap {
    private final HashMap<Object, Object> entries = new HashMap<>();
    private final BooleanState version = StateKit.mutableStateOf(0);

    public Object get(Object key) {
        this.version.getValue();
        return this.entries.get(key);
    }

    public Object put(Object key, Object value) {
        Object old = this.entries.put(key, value);
        bump();
        return old;
    }

    public Object remove(Object key) {
        if (!this.entries.containsKey(key)) {
            return null;
        }
        Object old = this.entries.remove(key);
        bump();
        return old;
    }

    public java.util.Collection<Object> values() {
        this.version.getValue();
        return this.entries.values();
    }

    public int size() {
        this.version.getValue();
        return this.entries.size();
    }

    private void bump() {
        this.version.setValue(((Integer) this.version.getValue()) + 1);
    }
}
