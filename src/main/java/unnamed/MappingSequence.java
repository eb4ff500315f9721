/*
 * Lazily keeps the leading elements of a source that a predicate accepts. Each iterator() call
 * starts a new pass over the source. The returned iterator reads at most one item ahead, caches it
 * until next() hands it out, and stops for good at the first item the predicate rejects.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence derived from source by a function, by kind: 3 takeWhile (the elements up to the first
 * one the predicate rejects). The function is called through CollectionUtils.apply1.
 */
public final class MappingSequence implements Sequence {
    public final Object source;
    public final Object function;
    public final byte kind;

    public MappingSequence(Object source, Object function, byte kind) {
        // Only kind 3 has a body, so any other kind fails here rather than during iteration.
        if (kind != 3) {
            throw new IllegalArgumentException("MappingSequence kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = Sequences.iteratorOf(source);
        return new Iterator() {
            // -1 unknown, 0 done, 1 nextItem ready
            private int state = -1;
            private Object nextItem;

            private void calcNext() {
                if (items.hasNext()) {
                    Object item = items.next();
                    if ((Boolean) CollectionUtils.apply1(function, item)) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }
                // Reached when the source runs out or on the first rejected item. For 1, 2, 5, 3
                // with the predicate x < 4, the pass yields 1 and 2, and 3 is never read.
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
                nextItem = null;
                // State goes back to unknown so the next call reads a fresh item. Repeated hasNext
                // calls before that consume nothing.
                state = -1;
                return item;
            }
        };
    }
}
