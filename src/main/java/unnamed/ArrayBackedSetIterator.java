/*
 * Iterates an ArrayBackedSet by index from 0 up to its live count, reading set.values directly.
 * One remove is allowed per call to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ArrayBackedSet in its array order; remove drops the element last returned. */
public final class ArrayBackedSetIterator implements Iterator {
    private final ArrayBackedSet set;
    private int next;
    private boolean canRemove;

    public ArrayBackedSetIterator(ArrayBackedSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.values[next++];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() without next()");
        }
        canRemove = false;
        // Decrementing next first makes the following next() read the same index again, the slot
        // the removed element held.
        set.removeAt(--next);
    }
}
