package unnamed;

import java.util.Iterator;

/**
 * withIndex: as an iterator it wraps another and hands out IndexedValue(index, element); built
 * from an iterator factory it is the iterable that makes such an iterator each time.
 */
public final class IteratorWrapper implements Iterator, Iterable {
    public final Iterator iterator;
    public final kotlin.jvm.functions.Function0 factory;
    public int index;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
        this.factory = null;
    }

    public IteratorWrapper(kotlin.jvm.functions.Function0 factory, byte kind) {
        this.iterator = null;
        this.factory = factory;
    }

    @Override
    public Iterator iterator() {
        return new IteratorWrapper((Iterator) factory.invoke());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue next() {
        int i = index++;
        if (i < 0) {
            ListUtils2.throwIndexOverflow();
        }
        return new IndexedValue(i, iterator.next());
    }
}
