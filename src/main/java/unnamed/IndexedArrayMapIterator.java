/*
 * Iterates an IndexedArrayMap by position, reading the map's arrays and count live on each call.
 * Each step yields a new SimpleEntry whose setValue also writes into the map's values array at the
 * captured index.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks an IndexedArrayMap's entries in insertion order; entries write values through. */
public final class IndexedArrayMapIterator implements Iterator {
    private final IndexedArrayMap map;
    private int next;
    private boolean canRemove;

    public IndexedArrayMapIterator(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        final int index = next++;
        canRemove = true;
        return new AbstractMap.SimpleEntry(map.keys[index], map.values[index]) {
            @Override
            public Object setValue(Object value) {
                map.values[index] = value;
                return super.setValue(value);
            }
        };
    }

    @Override
    public void remove() {
        // remove is allowed once per next(); a second remove without an intervening next() throws.
        if (!canRemove) {
            throw new IllegalStateException("remove() without next()");
        }
        canRemove = false;
        // Steps next back before removing, because removeAt shifts the following entry into that
        // slot; without the step the following next() would skip it.
        map.removeAt(--next);
    }
}
