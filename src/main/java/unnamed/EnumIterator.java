/*
 * Iterates a list by position from index 0, reading the stored list itself rather than a copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks an enum's entries list in declaration order. */
public final class EnumIterator implements Iterator {
    public final List entries;
    public final byte kind;
    private int index;

    public EnumIterator(List entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Past the end, next throws NoSuchElementException. This class never reads kind.
        return entries.get(index++);
    }
}
