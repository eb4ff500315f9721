package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An immutable list: the changing methods return a new list and leave this one as it is.
 */
public final class PersistentList extends AbstractList<Object> implements RandomAccess {
    public static final PersistentList EMPTY = new PersistentList(new Object[0]);

    private final Object[] items;

    private PersistentList(Object[] items) {
        this.items = items;
    }

    /** A mutable copy of this list; its build() gives the new persistent list. */
    public ListBuilder builder() {
        ListBuilder builder = new ListBuilder();
        builder.addAll(this);
        return builder;
    }

    /** A persistent list of the elements of items, in order. */
    public static PersistentList copyOf(java.util.Collection items) {
        return items.isEmpty() ? EMPTY : new PersistentList(items.toArray());
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.items.length) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.items.length);
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    public PersistentList adding(int index, Object element) {
        Object[] copy = new Object[this.items.length + 1];
        System.arraycopy(this.items, 0, copy, 0, index);
        copy[index] = element;
        System.arraycopy(this.items, index, copy, index + 1, this.items.length - index);
        return new PersistentList(copy);
    }

    public PersistentList removingAt(int index) {
        get(index);
        Object[] copy = new Object[this.items.length - 1];
        System.arraycopy(this.items, 0, copy, 0, index);
        System.arraycopy(this.items, index + 1, copy, index, this.items.length - index - 1);
        return copy.length == 0 ? EMPTY : new PersistentList(copy);
    }

    public PersistentList setting(int index, Object element) {
        get(index);
        Object[] copy = Arrays.copyOf(this.items, this.items.length);
        copy[index] = element;
        return new PersistentList(copy);
    }
}
