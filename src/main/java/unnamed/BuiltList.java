/*
 * Wraps an ArrayList as a random-access list that can be edited through set, add and remove until
 * build(). After that, those methods throw UnsupportedOperationException, while reads still go to
 * the backing list. Every iterator is a ListCursor given this list and a start index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** A list filled by a builder block; build() makes it read-only and hands it back. */
public class BuiltList extends AbstractList implements RandomAccess {
    private final ArrayList items;
    /**
     * Starts false; build() sets it and nothing here clears it, so freezing is one-way.
     */
    private boolean readOnly;

    public BuiltList() {
        this.items = new ArrayList();
    }

    public BuiltList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final BuiltList build() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final ListCursor iterator() {
        return new ListCursor(this, 0);
    }

    @Override
    public final ListCursor listIterator() {
        return new ListCursor(this, 0);
    }

    @Override
    public final ListCursor listIterator(int index) {
        // size itself is a valid start, e.g. a 3-element list accepts 0 to 3, which places the
        // cursor after the last element.
        if (index < 0 || index > items.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + items.size());
        }
        return new ListCursor(this, index);
    }

    public final int getSize() {
        return items.size();
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        checkWritable();
        return items.set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        checkWritable();
        // modCount, AbstractList's count of structural changes, rises on add and remove but not on
        // set, which keeps the size.
        modCount++;
        items.add(index, element);
    }

    @Override
    public final Object remove(int index) {
        checkWritable();
        modCount++;
        return items.remove(index);
    }
}
