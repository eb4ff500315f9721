package unnamed;

import java.util.Collections;

/** A LITS hint's move: kind 0 gives the board with cell shaded or cleared as the answer has it, kind 1 tests it. */
public final class ShadeHintMove implements qn0 {
    public final int cell;
    public final boolean shaded;
    public final byte kind;

    public ShadeHintMove(int cell, boolean shaded, byte kind) {
        this.cell = cell;
        this.shaded = shaded;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        LitsState board = (LitsState) p1;
        boolean now = Boolean.TRUE.equals(board.shaded.get(cell));
        if (kind == 1) {
            return now == shaded;
        }
        return now == shaded ? board : board.setShaded(Collections.singleton(cell), shaded);
    }
}
