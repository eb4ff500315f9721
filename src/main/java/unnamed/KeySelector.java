package unnamed;

import java.util.Collection;

/**
 * Key functions for distinctBy / compareBy, chosen by kind: 1 the number of a Sets card set's cards
 * that are in used (sets with fewer used cards first), 4 a forced sudoku placement's (cell, digit).
 */
public final class KeySelector implements Callback1 {
    public final Collection used;
    public final byte kind;

    public KeySelector(Collection used, byte kind) {
        this.used = used;
        this.kind = kind;
    }

    public KeySelector(byte kind) {
        this(null, kind);
    }

    /** The key of item (invoke under the name HintFinder2 calls). */
    public final Object select(Object item) {
        return invoke(item);
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 1: {
                int count = 0;
                for (Object index : (Iterable) item) {
                    if (used.contains(index)) {
                        count++;
                    }
                }
                return count;
            }
            case 4: {
                Triple placement = (Triple) item;
                return new Pair(placement.first, placement.second);
            }
            default:
                throw new IllegalStateException("KeySelector kind " + kind);
        }
    }
}
