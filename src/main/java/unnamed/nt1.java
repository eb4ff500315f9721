package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A hash set (SubscriptionNode) seen as a java.util.Set (ScatterSet's mutable-set view): reads and
 * writes go to the set; the iterator (SetIterator kind 2, BitSetScanner) walks its slots and
 * removes the last element returned by its slot.
 */
public final class nt1 extends AbstractSet {
    public final SubscriptionNode nodes;

    public nt1(SubscriptionNode nodes) {
        this.nodes = nodes;
    }

    @Override
    public int size() {
        return nodes.size;
    }

    @Override
    public boolean contains(Object element) {
        return nodes.contains(element);
    }

    @Override
    public boolean add(Object element) {
        return nodes.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return nodes.remove(element);
    }

    @Override
    public void clear() {
        nodes.clear();
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this);
    }
}
