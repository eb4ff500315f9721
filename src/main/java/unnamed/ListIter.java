/*
 * A mutable list iterator over a backing list that checks the list's size before each step and
 * writes add, set and remove through to the list. The position fields come from ListIteratorBase,
 * and lastIndex remembers the element the latest next or previous returned. Each structural change
 * refreshes both the expected size and the base's size bound.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.NoSuchElementException;

/** The list iterator of a builder list (BuiltList); ListCursor is its other name. */
public class ListIter extends ListIteratorBase {
    private final List list;
    private int lastIndex = -1;
    private int expectedSize;

    public ListIter(List list, int index) {
        super(index, list.size());
        this.list = list;
        this.expectedSize = list.size();
    }

    private void checkForComodification() {
        if (list.size() != expectedSize) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        // After next from position 0, index is 1 and lastIndex is 0, the slot that set or remove
        // then acts on.
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(lastIndex);
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        list.add(index++, element);
        lastIndex = -1;
        expectedSize = size = list.size();
    }

    @Override
    public void set(Object element) {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        checkForComodification();
        list.set(lastIndex, element);
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        checkForComodification();
        list.remove(lastIndex);
        // The cursor steps back to the removed slot, so the element that followed it is the next
        // one returned.
        index = lastIndex;
        lastIndex = -1;
        expectedSize = size = list.size();
    }
}
