package unnamed;

import java.util.ArrayList;

/** An Atoms hint's move: kind 0 gives the board with pair's bond count set, kind 1 tests whether it is. */
public final class BondHintMove implements qn0 {
    public final int pair;
    public final int count;
    public final byte kind;

    public BondHintMove(int pair, int count, byte kind) {
        this.pair = pair;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        AtomsState board = (AtomsState) p1;
        boolean done = ((Number) board.counts.get(pair)).intValue() == count;
        if (kind == 1) {
            return done;
        }
        if (done) {
            return board;
        }
        ArrayList counts = new ArrayList(board.counts);
        counts.set(pair, count);
        return AtomsState.copyWithCounts(board, counts, board.moves + 1, 0);
    }
}
