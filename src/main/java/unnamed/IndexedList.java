/*
 * Adapts AbstractList so subclasses supply getSize and removeAt, to which the final size() and
 * remove(int) forward.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, MutableIterator {
    public IndexedList() {}

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    public IndexedList(int unused) {}
}
