/*
 * Exposes an IntHashMap's keys as a Set backed by the map, so size, membership, removal and
 * clearing all act on the map itself. Its iterator walks the map by position index.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The live key set of an IntHashMap: removing a key removes its entry. */
public final class KeySetView extends AbstractSet {
    public final IntHashMap map;

    public KeySetView(IntHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        int index = map.indexOfKey(key);
        // A negative index means the key is absent, so nothing is removed and false is returned.
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int next;
            private boolean canRemove;
            // Size snapshot that detects changes made outside this iterator; only a change in size
            // is caught, raising ConcurrentModificationException on the next call to next.
            private int expectedSize = map.size();

            @Override
            public boolean hasNext() {
                return next < map.size();
            }

            @Override
            public Object next() {
                if (map.size() != expectedSize) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return map.keyAt(next++);
            }

            @Override
            public void remove() {
                // remove is allowed once per call to next.
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                canRemove = false;
                // next points one past the key last returned, so --next targets that key and
                // leaves next at its index for the following call.
                map.removeAt(--next);
                // Resyncs the snapshot so this iterator's own removal is not reported as a
                // concurrent change.
                expectedSize = map.size();
            }
        };
    }
}
