package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Preferences read from or written to the preferences file (MutablePreferences): a map from key
 * to value. Once frozen (handed to the store) it can no longer be changed.
 */
public final class PreferencesSnapshot {
    private final Map map;
    private boolean frozen;

    public PreferencesSnapshot(boolean startFrozen) {
        this(new LinkedHashMap(), startFrozen);
    }

    public PreferencesSnapshot(Map map, boolean startFrozen) {
        this.map = map;
        this.frozen = startFrozen;
    }

    public void ensureMutable() {
        if (this.frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void freeze() {
        this.frozen = true;
    }

    /** Sets key to value; null removes it. A set is stored as an unmodifiable copy. */
    public void set(Name key, Object value) {
        ensureMutable();
        if (value == null) {
            this.map.remove(key);
        } else if (value instanceof Set) {
            this.map.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet((Set) value)));
        } else if (value instanceof byte[]) {
            this.map.put(key, ((byte[]) value).clone());
        } else {
            this.map.put(key, value);
        }
    }

    public Object get(Name key) {
        Object value = this.map.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public Map asMap() {
        return Collections.unmodifiableMap(this.map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesSnapshot && this.map.equals(((PreferencesSnapshot) other).map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
