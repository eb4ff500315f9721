package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A growable list of elements (Compose's MutableVector, also filled by buildList callers):
 * content holds them in [0, size); view is the list view made once for it (BuilderListView).
 */
public final class ListBuilder extends AbstractList implements RandomAccess {
    public Object[] content;
    public int size;
    public BuilderListView view;

    public ListBuilder() {
        this.content = new Object[16];
    }

    @Override
    public boolean add(Object element) {
        modCount++;
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 1));
        }
        content[size++] = element;
        return true;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return content[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    public Object removeAt(int index) {
        Object old = get(index);
        modCount++;
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public void clear() {
        modCount++;
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** The elements as a persistent list (a builder from PersistentList.builder()). */
    public PersistentList build() {
        return PersistentList.copyOf(this);
    }
}
