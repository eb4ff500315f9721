package unnamed;

import java.util.Collection;

/**
 * Key functions for distinctBy / compareBy, chosen by kind: 1 the number of a Sets card set's cards
 * that are in used (sets with fewer used cards first), 4 a forced sudoku placement's (cell, digit), 5 / 6 / 7 the
 * first / second / third of a Triple (HintFinder2's tube-board score).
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
            // 5, 6, 7: a tube board's score (HintFinder2.scoreState: colour changes, tubes in use, minus full
            // tubes), compared one component after another.
            case 5:
                return ((Triple) item).first;
            case 6:
                return ((Triple) item).second;
            case 7:
                return ((Triple) item).third;
            default:
                throw new IllegalStateException("KeySelector kind " + kind);
        }
    }
}
