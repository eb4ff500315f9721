package unnamed;

import java.util.ArrayList;

/**
 * The Mines hint catalogue's one-argument functions (HintCatalog, DelayedStep's roles), by kind: 7 skipWhen (a lost
 * board is not judged), 8 the hint for a board (MinesGame.findHint), 9 the squares a move changes, one code per
 * square: 2 flagged, 1 revealed, 0 hidden. GUESS: the bodies stand in no file; they follow the other catalogues'
 * functions (ValueConverter2 22/23 for LITS: the solver's hint, the shaded squares).
 */
public final class StatActions implements UnaryFunction {
    public final byte kind;

    public StatActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        MinesBoard board = (MinesBoard) state;
        switch (this.kind) {
            case 7:
                return Boolean.valueOf(board.isLost());
            case 8:
                return MinesGame.INSTANCE.findHint(board);
            case 9: {
                int count = board.width * board.height;
                ArrayList codes = new ArrayList(count);
                for (int cell = 0; cell < count; cell++) {
                    codes.add(board.isFlagged(cell) ? 2 : board.isRevealed(cell) ? 1 : 0);
                }
                return codes;
            }
            default:
                throw new IllegalStateException("StatActions kind " + this.kind);
        }
    }
}
