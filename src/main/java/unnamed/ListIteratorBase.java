/*
 * Supplies the cursor arithmetic of a list iterator over a fixed count of positions and rejects
 * every mutation, which subclasses may override.
 */
package unnamed;

import java.util.ListIterator;

/** A list iterator over positions 0..size-1; index is the position next() returns. */
public abstract class ListIteratorBase implements ListIterator {
    public int index;
    /**
     * size is the bound hasNext checks; it isn't read from any list, so a subclass has to update
     * it when its list grows or shrinks.
     */
    public int size;

    protected ListIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Before any step back from index 0 this is -1, matching ListIterator's rule.
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
