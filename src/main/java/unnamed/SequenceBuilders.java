/*
 * Builds a lazy generator sequence. Each iterator starts from seed and gets each later item by
 * applying next to the item before it, stopping at the first null. Every call to iterator restarts
 * from seed, and next is applied only when hasNext or next asks for an item.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** generateSequence(seed, next): seed, next(seed), next(next(seed)), ... until next gives null. */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    public static Sequence generate(final Object seed, final Object next) {
        return new Sequence() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private Object nextItem;
                    // -2 means the seed is not yet read, -1 means an item must be computed, 0
                    // means done and 1 means nextItem is ready.
                    private int state = -2;

                    private void calcNext() {
                        // A null seed ends the sequence at once: generate(null, f) yields nothing,
                        // and f is never called.
                        nextItem = state == -2 ? seed : CollectionUtils.apply1(next, nextItem);
                        state = nextItem == null ? 0 : 1;
                    }

                    @Override
                    public boolean hasNext() {
                        if (state < 0) {
                            calcNext();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (state < 0) {
                            calcNext();
                        }
                        if (state == 0) {
                            throw new NoSuchElementException();
                        }
                        // Setting -1 makes the following call compute a new item from the one just
                        // returned.
                        state = -1;
                        return nextItem;
                    }
                };
            }
        };
    }
}
