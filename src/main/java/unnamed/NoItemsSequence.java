package unnamed;

import java.util.Iterator;

/** The empty sequence under the name HintSolver2 uses. */
public final class NoItemsSequence implements ItemSequence {
    public static final NoItemsSequence INSTANCE = new NoItemsSequence();

    private NoItemsSequence() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
