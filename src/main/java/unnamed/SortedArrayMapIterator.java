/*
 * Iterates a SortedArrayMap by index over its entry list, in key order. next is the index to
 * return next; remove deletes the entry just returned and steps next back, so no entry is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a SortedArrayMap's entries in key order; remove drops the entry last returned. */
public final class SortedArrayMapIterator implements Iterator {
    private final SortedArrayMap map;
    private int next;
    private boolean canRemove;

    public SortedArrayMapIterator(SortedArrayMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.entries.get(next++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() without next()");
        }
        canRemove = false;
        // Decrementing first matters because the entry last returned sits at next - 1.
        map.entries.remove(--next);
    }
}
