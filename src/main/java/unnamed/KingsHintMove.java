package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Kings hint's move (kind 0) and check (kind 1): the step's crownCells get a king, its
 * crossCells a cross and its checkCells (a mistake's marks to clear) are emptied (HintStep's kings
 * names); the move gives that board as one move (the same board when nothing changes), the check
 * whether the board shows it. marks are the marks when the hint was made (not needed to check).
 */
public final class KingsHintMove implements SuspendFunction1 {
    public final HintStep step;
    public final List marks;
    public final byte kind;

    public KingsHintMove(HintStep step, byte kind) {
        this(step, null, kind);
    }

    public KingsHintMove(HintStep step, List marks, byte kind) {
        this.step = step;
        this.marks = marks;
        this.kind = kind;
    }

    private static boolean apply(List marks, List cells, SquareKind mark, boolean write) {
        boolean differs = false;
        for (Object cell : cells) {
            int index = ((Number) cell).intValue();
            if (index >= 0 && index < marks.size() && marks.get(index) != mark) {
                differs = true;
                if (write) {
                    marks.set(index, mark);
                }
            }
        }
        return differs;
    }

    @Override
    public Object invoke(Object arg) {
        KingsState board = (KingsState) arg;
        boolean write = kind == 0;
        List next = write ? new ArrayList(board.marks) : board.marks;
        boolean differs = apply(next, step.crownCells, SquareKind.KING, write);
        differs |= apply(next, step.crossCells, SquareKind.BLOCKED, write);
        differs |= apply(next, step.checkCells, SquareKind.EMPTY, write);
        if (!write) {
            return !differs;
        }
        return differs ? new KingsState(board.size, board.region, next, board.solution, board.moves + 1) : board;
    }
}
