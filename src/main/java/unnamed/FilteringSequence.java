/*
 * A lazy filtered sequence that keeps the source, the wanted predicate result and the predicate.
 * Each call to iterator wraps a fresh iterator of the source in a Filter, which yields only the
 * items whose predicate result equals sendWhen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of sequence for which predicate gives sendWhen (Kotlin's FilteringSequence). */
public class FilteringSequence implements ItemSequence {
    public final Object sequence;
    public final boolean sendWhen;
    public final Object predicate;

    public FilteringSequence(Object sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new Filter(Sequences.iteratorOf(sequence), sendWhen, predicate);
    }

    /** The filtering iterator: looks one element ahead. */
    static class Filter implements Iterator {
        private final Iterator source;
        private final boolean sendWhen;
        private final Object predicate;
        /**
         * State -1 means the next match has not been looked for yet, 0 means the source is used
         * up, and 1 means nextItem holds a match.
         */
        private int state = -1;
        private Object nextItem;

        Filter(Iterator source, boolean sendWhen, Object predicate) {
            this.source = source;
            this.sendWhen = sendWhen;
            this.predicate = predicate;
        }

        /**
         * Pulls items until one matches, and sets state 0 once the source ends. For example, with
         * source [1, 2, 3], the predicate "is even" and sendWhen true, a search pulls 1 and 2,
         * keeps 2, and the next search pulls 3 and ends.
         */
        private void calcNext() {
            while (source.hasNext()) {
                Object item = source.next();
                if (Sequences.test(predicate, item) == sendWhen) {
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
            // Resetting to -1 makes the following hasNext or next look ahead again, and clearing
            // nextItem drops the returned item.
            Object result = nextItem;
            nextItem = null;
            state = -1;
            return result;
        }
    }
}
