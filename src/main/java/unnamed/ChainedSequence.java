/*
 * Yields every element of first and then every element of second, as one iterator. Each iterator
 * gets the iterator of second only once first runs dry, and hasNext and next both advance through
 * ensure, so either call may be the one that moves on to second.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of first, then those of second (Kotlin's Sequence.plus). */
public final class ChainedSequence implements HintSequence {
    public final Object first;
    public final Object second;

    public ChainedSequence(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Iterator current = Sequences.iteratorOf(first);
            private boolean onSecond;

            // The switch happens at most once, guarded by onSecond, so a spent second is never
            // fetched again and repeated hasNext calls skip nothing.
            private boolean ensure() {
                if (current.hasNext()) {
                    return true;
                }
                if (!onSecond) {
                    onSecond = true;
                    current = Sequences.iteratorOf(second);
                    return current.hasNext();
                }
                return false;
            }

            @Override
            public boolean hasNext() {
                return ensure();
            }

            @Override
            public Object next() {
                if (!ensure()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
