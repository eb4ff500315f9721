/*
 * Iterates an ArrayHashSet by slot from 0 up to its live size, reading set.keys directly. One
 * remove is allowed per call to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ArrayHashSet's elements in slot order; remove drops the element last returned. */
public final class ArraySetIterator implements Iterator {
    private final ArrayHashSet set;
    private int next;
    private boolean canRemove;

    public ArraySetIterator(ArrayHashSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.keys[next++];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() without next()");
        }
        canRemove = false;
        // Decrementing next first makes the following next() read the same slot again, the one the
        // removed key held.
        set.removeAt(--next);
    }
}
