/*
 * Lazily yields the source elements whose key, from CollectionUtils.apply1 on keySelector, has not
 * appeared before, looking one element ahead and remembering every key in a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of source whose key (keySelector applied) was not seen before (Kotlin's DistinctIterator). */
public final class DistinctIterator implements Iterator {
    private final Iterator source;
    private final Object keySelector;
    private final HashSet observed = new HashSet();
    /**
     * -1 means not yet looked ahead, 1 means nextItem holds a ready element, 0 means the source is
     * used up and hasNext stays false.
     */
    private int state = -1;
    private Object nextItem;

    public DistinctIterator(Iterator source, Object keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    private void computeNext() {
        while (source.hasNext()) {
            Object item = source.next();
            // HashSet.add is false for a repeated key, so keys [a, b, a] yield the first two
            // elements only.
            if (observed.add(CollectionUtils.apply1(keySelector, item))) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reset so the next hasNext fetches afresh; clearing nextItem drops the held reference.
        state = -1;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
