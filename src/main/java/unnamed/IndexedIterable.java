package unnamed;

import java.util.Iterator;

/** The elements of the iterators factory makes, each with its index (Kotlin's IndexingIterable). */
public final class IndexedIterable implements Iterable {
    public final Object factory;
    public final byte kind;

    public IndexedIterable(Object factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(((kotlin.jvm.functions.Function0) factory).invoke(), (byte) 2);
    }
}
