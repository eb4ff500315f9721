/*
 * Adapts an Iterable as a Kotlin sequence whose iterator pairs each item with its zero-based
 * position, taken from source's own iterator.
 */
package unnamed;

import java.util.Iterator;

/** A sequence wrapped by kind; kind 0 is withIndex(): each item as IndexedItem(index, item). */
public final class SequenceWrapper implements Iterable<Object>, kotlin.sequences.Sequence<Object> {
    public final Iterable source;
    public final byte kind;

    public SequenceWrapper(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator inner = source.iterator();
        return new Iterator<Object>() {
            // Counts the items handed out, starting at 0 for every new iterator, so a second walk
            // numbers from 0 again.
            private int index;

            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // index++ uses the count and then advances it, so items a and b come out as
                // IndexedItem(0, a) and IndexedItem(1, b). The end is left to inner.next().
                return new IndexedItem(index++, inner.next());
            }
        };
    }
}
