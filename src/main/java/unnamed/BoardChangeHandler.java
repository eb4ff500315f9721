package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The Tents board animation's line test (kind 6; BoardAnimator.rememberBoardState asks it for each group): the groups
 * are the board's rows, then its columns (CellTransitions.indexList), and a line is done when it holds as many tents
 * as its clue and none of its cells is in conflict.
 */
public final class BoardChangeHandler implements BoardCallback {
    public final List order;
    public final int size;
    public final TentsState board;
    public final Set conflicts;
    public final byte kind;

    public BoardChangeHandler(List order, int size, TentsState board, Set conflicts, byte kind) {
        this.order = order;
        this.size = size;
        this.board = board;
        this.conflicts = conflicts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 6) {
            throw new IllegalStateException("BoardChangeHandler: no body for kind " + kind);
        }
        int group = ((Number) argument).intValue();
        boolean row = group < size;
        int line = row ? group : group - size;
        int clue = ((Number) (row ? board.rowClues : board.columnClues).get(line)).intValue();
        int tents = row ? board.tentsInRow(line) : board.tentsInColumn(line);
        if (tents != clue) {
            return Boolean.FALSE;
        }
        for (int cell : (int[]) order.get(group)) {
            if (conflicts.contains(cell)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
