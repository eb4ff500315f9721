package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Kings hint's move: the step's crownCells get a king, its crossCells a cross and its
 * checkCells (a mistake's marks to clear) are emptied (HintStep's kings names), given as one move
 * (the same board when nothing changes). The hint's check is DispatchLambda kind 11.
 * The first commit's KingsPuzzle names it new SwitchLambda(step, (byte) 9), a class in no file: the first-commit
 * SwitchLambda is a composable Function2 whose kind 9 is the share card's Share button (AppTheme, three values).
 */
public final class KingsHintMove implements SuspendFunction1 {
    public final HintStep step;
    public final byte kind;

    public KingsHintMove(HintStep step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    private static boolean apply(List marks, List cells, SquareKind mark) {
        boolean differs = false;
        for (Object cell : cells) {
            int index = ((Number) cell).intValue();
            if (index >= 0 && index < marks.size() && marks.get(index) != mark) {
                differs = true;
                marks.set(index, mark);
            }
        }
        return differs;
    }

    @Override
    public Object invoke(Object arg) {
        KingsState board = (KingsState) arg;
        List next = new ArrayList(board.marks);
        boolean differs = apply(next, step.crownCells, SquareKind.KING);
        differs |= apply(next, step.crossCells, SquareKind.BLOCKED);
        differs |= apply(next, step.checkCells, SquareKind.EMPTY);
        return differs ? new KingsState(board.size, board.region, next, board.solution, board.moves + 1) : board;
    }
}
