/*
 * Lets a for-each loop walk a SequenceSource. Each iterator() call builds a new SequenceIterator
 * from the stored source, range and policy, passing null in the third argument.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSequence implements Iterable, IterableMarker {
    public final SequenceSource iterator;
    public final int range;
    public final SequencePolicy options;

    public IterableSequence(SequenceSource sequenceSource, int range, SequenceOptions sequenceOptions, SequencePolicy sequencePolicy) {
        this.iterator = sequenceSource;
        this.range = range;
        this.options = sequencePolicy;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SequenceIterator(this.iterator, this.range, null, this.options);
    }
}
