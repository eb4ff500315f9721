package unnamed;

import java.util.Iterator;

/** A sequence seen as an Iterable (asIterable), so a for-each walks it lazily. */
public final class SequenceIterable implements Iterable {
    public final kotlin.sequences.Sequence sequence;

    public SequenceIterable(kotlin.sequences.Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
