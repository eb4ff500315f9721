/*
 * Wraps a Map e whose keys are looked up as Strings and whose values are treated as h21, and it is
 * itself an h21. Each Map write method it overrides, including defaults such as compute, merge and
 * replaceAll, throws UnsupportedOperationException without touching e. Reads, size, hashCode and
 * the key, value and entry views all go straight to e, so each call sees e's contents at that
 * moment.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class v21 extends h21 implements Map, m31 {
    public final Map e;

    public v21(Map e) {
        super();
        this.e = e;
    }

    // Override the methods that can modify the map to ensure the map is read-only
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not a String, null included, can't match, so the answer is false without
        // asking e.
        if (!(key instanceof String)) {
            return false;
        }
        return this.e.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Values are matched only as h21 instances; anything else, null included, returns false at
        // once.
        if (!(value instanceof h21)) {
            return false;
        }
        return this.e.containsValue((h21) value);
    }

    @Override
    public final Set entrySet() {
        // The entry, key and value views are e's own objects, returned without wrapping.
        return e.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        return ss.j(e, other);
    }

    @Override
    public final Object get(Object key) {
        // A non-String key returns null, the same answer as a missing key, so callers cannot tell
        // the two cases apart.
        if (!(key instanceof String)) {
            return null;
        }
        return (h21) e.get((String) key);
    }

    @Override
    public final int hashCode() {
        // Hashes e directly, so the wrapper's hash is the same as e's.
        return e.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return e.isEmpty();
    }

    @Override
    public final Set keySet() {
        return e.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return e.size();
    }

    @Override
    public final String toString() {
        // Hands e's entries to rs.u0 with a separator of ",", the braces "{" and "}", and an xi0
        // built with id 20.
        return rs.u0((Iterable) e.entrySet(), ",", "{", "}", new xi0((byte) 20), 24);
    }

    @Override
    public final Collection values() {
        return e.values();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A single u21 is created when v21 loads and is shared by every user of the class.
     */
    public static final u21 Companion = new u21();
}
