package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Player moves on a Tents board, as the tutorial plays them: each changed board counts one move. */
public final class TentsMoves {
    private TentsMoves() {
    }

    /** Marks one square grass. */
    public static TentsState markGrass(TentsState board, int cell) {
        return board.withValue(cell, 2);
    }

    /** Puts a tent on one square. */
    public static TentsState placeTent(TentsState board, int cell) {
        return board.withValue(cell, 1);
    }

    /** Marks a run of squares grass in one sweep (one move); tents in the run stay. */
    public static TentsState markAllGrass(TentsState board, Collection cells) {
        ArrayList next = new ArrayList(board.cells);
        boolean changed = false;
        for (Object item : cells) {
            int cell = ((Number) item).intValue();
            if (((Number) next.get(cell)).intValue() == 0) {
                next.set(cell, 2);
                changed = true;
            }
        }
        if (!changed) {
            return board;
        }
        return board.withCells(next);
    }
}
