/*
 * A two-way cursor that reads and edits through the backing list itself. index is the gap before
 * the next element, and lastIndex is the element last returned; remove and add reset lastIndex to
 * -1, so set and remove need a fresh next or previous.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A list iterator over a list view: walks both ways and edits through the list (add, set, remove). */
public final class DirectionalListIterator implements ListIterator {
    public final List list;
    public final byte mode;
    public int index;
    private int lastIndex = -1;

    public DirectionalListIterator(List list, int index, byte mode) {
        this.list = list;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor and moves past it, so from index 2 it returns element
        // 2 and leaves index at 3.
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, so from index 3 it returns element 2 and leaves index at 2.
        lastIndex = --index;
        return list.get(lastIndex);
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
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        list.remove(lastIndex);
        // The later elements shift down, so the cursor returns to the removed slot and next gives
        // the element that followed.
        index = lastIndex;
        lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        list.set(lastIndex, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
        lastIndex = -1;
    }
}
