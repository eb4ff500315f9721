package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks by index: kind 0 a list's elements, kind 1 an array map's values (IndexedMap). */
public final class IndexedIterator implements Iterator {
    public final Object source;
    public final byte kind;
    public int index;
    private boolean canRemove;

    public IndexedIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    private int size() {
        return kind == 1 ? ((IndexedMap) source).size : ((List) source).size();
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (index >= size()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        int i = index++;
        return kind == 1 ? ((IndexedMap) source).valueAt(i) : ((List) source).get(i);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        index--;
        if (kind == 1) {
            ((IndexedMap) source).removeAt(index);
        } else {
            ((List) source).remove(index);
        }
    }
}
