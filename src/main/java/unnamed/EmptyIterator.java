/*
 * A shared list iterator over nothing, positioned before the first element: both directions report
 * no element, stepping either way throws, and every change is refused.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The iterator with no elements (Kotlin's EmptyIterator). */
public final class EmptyIterator implements ListIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        // The cursor sits at the start of a zero-length list, so the next index is 0 and the
        // previous index is -1, as the ListIterator contract gives for that position.
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        // The remove, set and add methods all throw the same read-only message, whatever the
        // argument is.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
