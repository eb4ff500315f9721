/*
 * Walks an ExtensionMap by position, reading each entry with entryAt; remove deletes the entry
 * just returned and steps the position back, so the entry after it is not skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ExtensionMap's entries in key order; remove drops the entry last returned. */
public final class ExtensionMapIterator implements Iterator {
    private final ExtensionMap map;
    private int next;
    private boolean canRemove;

    public ExtensionMapIterator(ExtensionMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.entryAt(next++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() without next()");
        }
        canRemove = false;
        // Entries shift down after removal, so the decremented index now points at the entry that
        // followed.
        map.remove(map.entryAt(--next).getKey());
    }
}
