package unnamed;

import java.util.Iterator;

/** IterableSource's mapping iterator for kind 2 (Kotlin's TransformingSequence): each source element passed through the transform. */
public final class TransformIterator implements Iterator {
    private final Iterator items;
    private final Object transform;

    public TransformIterator(IterableSource source) {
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
