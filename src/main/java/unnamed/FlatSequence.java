/*
 * Flattens a sequence lazily: each outer element is mapped by transformer, the result is opened
 * into an iterator by iteratorOf, and its elements are given before the next outer element is
 * pulled. Nothing is mapped until hasNext or next asks.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Each element of sequence mapped by transformer, then opened by iteratorOf into the elements
 * given in turn (Kotlin's FlatteningSequence).
 */
public final class FlatSequence implements ItemSequence {
    public final Object sequence;
    public final Object transformer;
    public final Object iteratorOf;

    public FlatSequence(Object sequence, Object transformer, Object iteratorOf) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorOf = iteratorOf;
    }

    @Override
    public Iterator iterator() {
        final Iterator outer = Sequences.iteratorOf(sequence);
        return new Iterator() {
            private Iterator inner;

            // Skips inner iterators that are empty until one has an element or the outer runs out,
            // so one hasNext call may pull several outer elements.
            private boolean ensureItem() {
                while (inner == null || !inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    Object mapped = CollectionUtils.apply1(transformer, outer.next());
                    inner = (Iterator) CollectionUtils.apply1(iteratorOf, mapped);
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                return ensureItem();
            }

            @Override
            public Object next() {
                // Calling next when no element remains throws rather than returning null.
                if (!ensureItem()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
