/*
 * Exposes a StepSequence as an iterable: iterator wraps this view in an IteratorWrapper, and take
 * returns the same view unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceView implements gp2, ChainedSource {
    public final StepSequence source;

    public SequenceView(StepSequence stepSequence) {
        this.source = stepSequence;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorWrapper(this);
    }

    @Override
    public final gp2 take() {
        return this;
    }
}
