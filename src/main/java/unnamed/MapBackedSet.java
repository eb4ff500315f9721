/*
 * Keeps the set's elements as the keys of a MapStorage. Size, lookup, iteration and single removal
 * go straight to that storage. Bulk changes first have the storage confirm it is still mutable,
 * then use SetBase's element-by-element loops. A set is filled and then passed to build, which
 * freezes the storage.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends SetBase implements Serializable {
    /**
     * Shared empty set over MapStorage.EMPTY, handed out by build for any empty result.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(MapStorage.EMPTY);
    public final MapStorage map;

    public MapBackedSet() {
        super(0);
        MapStorage instance = new MapStorage();
        this.map = instance;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-negative result from put counts as a newly added element.
        if (this.map.put(obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        MapStorage mapStorage = this.map;
        mapStorage.checkMutable();
        // A negative index means the element is absent, so nothing changes.
        int index = mapStorage.indexOf(obj);
        if (index < 0) {
            return false;
        }
        mapStorage.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    public MapBackedSet(MapStorage mapStorage) {
        super(0);
        mapStorage.getClass();
        this.map = mapStorage;
    }

    /** Finishes a built set: its storage turns read-only, and an empty set gives EMPTY. */
    public static MapBackedSet build(MapBackedSet set) {
        set.map.build();
        // Example: a set whose count is 0 after build returns EMPTY instead of itself, so the
        // returned set, not the argument, is the one to keep.
        return set.map.count > 0 ? set : EMPTY;
    }
}
