/*
 * Wraps a sequence so that it yields an iterator only once. The first iterator call takes the
 * sequence and clears the reference, and later calls throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once (Kotlin's ConstrainedOnceSequence). */
public final class OnceSequence implements ItemSequence {
    private final AtomicReference sequenceRef;

    public OnceSequence(Object sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public Iterator iterator() {
        // With getAndSet, only one of two concurrent calls gets the sequence, and the other gets
        // null.
        Object sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return Sequences.iteratorOf(sequence);
    }
}
