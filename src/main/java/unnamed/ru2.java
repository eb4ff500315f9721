package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A snapshot list state (mutableStateListOf) as the board code names it: every read is recorded and every change
 * invalidates its readers, through the StateList it wraps. listIterator() hands out an rt0 over the current items.
 */
public final class ru2 extends AbstractList<Object> implements RandomAccess, SnapshotHolder {
    private final StateList items = new StateList();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        this.modCount++;
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        this.modCount++;
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new rt0(this, 0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new rt0(this, index);
    }
}
