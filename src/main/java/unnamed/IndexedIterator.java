package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks by index: kind 0 a list's elements, kind 1 an array map's values (IndexedMap); kind 2 wraps
 * an iterator, giving each element with its index as an IndexedEntry (Kotlin's withIndex). source is
 * the iterator walked: the wrapped one for kind 2, this iterator itself otherwise.
 */
public final class IndexedIterator implements Iterator {
    public final Iterator source;
    private final Object container;
    public final byte kind;
    public int index;
    private boolean canRemove;

    public IndexedIterator(Object source, byte kind) {
        this.kind = kind;
        this.container = source;
        this.source = kind == 2 ? (Iterator) source : this;
    }

    private int size() {
        return kind == 1 ? ((IndexedMap) container).size : ((List) container).size();
    }

    @Override
    public boolean hasNext() {
        if (kind == 2) {
            return source.hasNext();
        }
        return index < size();
    }

    @Override
    public Object next() {
        if (kind == 2) {
            int i = index++;
            if (i < 0) {
                ListUtils2.throwIndexOverflow();
            }
            return new IndexedEntry(i, source.next());
        }
        if (index >= size()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        int i = index++;
        return kind == 1 ? ((IndexedMap) container).valueAt(i) : ((List) container).get(i);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        if (kind == 2) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        canRemove = false;
        index--;
        if (kind == 1) {
            ((IndexedMap) container).removeAt(index);
        } else {
            ((List) container).remove(index);
        }
    }
}
