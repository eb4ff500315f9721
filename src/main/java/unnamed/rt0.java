/*
 * Walks an ru2 list with a cursor index that sits between elements. It keeps in last the index of
 * the element that next or previous returned most recently, and remove and set act on that index.
 * Changes made by other code are detected only through expectedSize, which this iterator's own
 * remove and add refresh.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The list iterator of an ru2 state list: walks and edits it in place, failing when the list changes under it. */
public final class rt0 implements ListIterator<Object> {
    private final ru2 list;
    private int index;
    private int last = -1;
    private int expectedSize;

    public rt0(ru2 list, int index) {
        this.list = list;
        this.index = index;
        this.expectedSize = list.size();
    }

    /**
     * Only the size is compared, so a change made elsewhere that keeps the size, such as a set,
     * passes this check.
     */
    private void check() {
        if (list.size() != expectedSize) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        check();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        last = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        check();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        last = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        check();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // The cursor falls back to the removed slot: after next returned index 2 the cursor stood
        // at 3, and it becomes 2.
        index = last;
        last = -1;
        expectedSize = list.size();
    }

    @Override
    public void set(Object element) {
        check();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        check();
        list.add(index++, element);
        // Clearing last means a set or remove needs a fresh next or previous first.
        last = -1;
        expectedSize = list.size();
    }
}
