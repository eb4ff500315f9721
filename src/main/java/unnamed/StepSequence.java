/*
 * Keeps a source sequence, a reversed flag and a mapper; every iterator() call returns a new
 * StepIterator built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class StepSequence implements ItemSequence {
    public final ItemSequence source;
    public final boolean reversed;
    public final ActionFunction mapper;

    public StepSequence(ItemSequence sequence, boolean z, ActionFunction actionFunction) {
        this.source = sequence;
        this.reversed = z;
        this.mapper = actionFunction;
    }

    @Override
    public final Iterator iterator() {
        return new StepIterator(this);
    }
}
