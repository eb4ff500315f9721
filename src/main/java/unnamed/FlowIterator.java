package unnamed;

import java.util.Iterator;

/**
 * The iterator of a chained sequence (Kotlin's flattening iterator of Sequence.plus): the elements
 * of the first part, then of the second.
 */
public final class FlowIterator implements Iterator {
    private final Iterator elements;

    public FlowIterator(ChainedSequence sequence) {
        this.elements = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.elements.hasNext();
    }

    @Override
    public Object next() {
        return this.elements.next();
    }
}
