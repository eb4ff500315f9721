package unnamed;

import java.util.Iterator;

/** IterableSource's iterator for the other kinds (4 and up): each source element passed through the transform (Kotlin's TransformingSequence; LazyResult maps indices to codes with it). */
public final class FallbackIterator implements Iterator {
    private final Iterator items;
    private final Object transform;

    public FallbackIterator(IterableSource source) {
        this.items = Sequences.iteratorOf(source.source);
        this.transform = source.transform;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return CollectionUtils.apply1(transform, items.next());
    }
}
