package unnamed;

import java.util.LinkedHashMap;

/**
 * The insertion-ordered map behind a set builder (oi1): l is its size; b() ends building, after which
 * changes throw.
 */
public final class cs0 {
    public final LinkedHashMap map = new LinkedHashMap();
    public int l;
    public boolean readOnly;

    /** Ends building: the map is read-only from now on. */
    public final cs0 b() {
        this.readOnly = true;
        return this;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final boolean addKey(Object key) {
        checkMutable();
        if (map.containsKey(key)) {
            return false;
        }
        map.put(key, Boolean.TRUE);
        l = map.size();
        return true;
    }

    public final boolean removeKey(Object key) {
        checkMutable();
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        l = map.size();
        return true;
    }
}
