package unnamed;

import java.util.Iterator;

/** An iterator over a sequence (a Kotlin Sequence, Iterable or Iterator source), started on construction. */
public final class SequenceIterator implements Iterator {
    private final Iterator items;

    public SequenceIterator(Object sequence) {
        this.items = Sequences.iteratorOf(sequence);
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
