/*
 * Yields the items of a source sequence whose predicate result equals sendWhen, looking one item
 * ahead. When state is unknown, hasNext and next both run calcNext, which pulls items until one
 * matches and caches it. next then hands that item out and resets state, so the following call
 * searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * IterableSource's filtering iterator (Kotlin's FilteringSequence): the source elements for which
 * the transform (a predicate) gives true (kind 1), or false with the extra byte (kind 3, filterNot).
 */
public final class SourceIterator implements Iterator {
    private final Iterator items;
    private final Object predicate;
    private final boolean sendWhen;
    // -1 unknown, 0 done, 1 nextItem ready
    private int state = -1;
    private Object nextItem;

    public SourceIterator(IterableSource source) {
        this.items = Sequences.iteratorOf(source.source);
        this.predicate = source.transform;
        this.sendWhen = true;
    }

    public SourceIterator(IterableSource source, byte sendWhen) {
        this.items = Sequences.iteratorOf(source.source);
        this.predicate = source.transform;
        // A nonzero byte keeps the items the predicate accepts; zero keeps the ones it rejects.
        this.sendWhen = sendWhen != 0;
    }

    private void calcNext() {
        while (items.hasNext()) {
            Object item = items.next();
            if ((Boolean) CollectionUtils.apply1(predicate, item) == sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        // Once exhausted, state stays 0, so later calls never pull from the source again.
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        // Drops the reference so the iterator no longer holds the item.
        nextItem = null;
        state = -1;
        return item;
    }
}
