package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The cell animations of a grid board (see BoardAnimator.rememberBoardState). */
public final class CellTransitions {
    private CellTransitions() {
    }

    /** The cell indices of every row, then of every column, of a width x height grid. */
    public static ArrayList indexList(int width, int height) {
        return BoardAnimator.gridLineIndices(width, height);
    }

    public static CellTransition rememberTransition(List items, List groups, qn0 stepSource, qn0 predicate, Composer composer,
            int changed, int flags) {
        Object state = BoardAnimator.rememberBoardState(items, groups, stepSource, predicate, composer, changed, flags);
        return (CellTransition) state;
    }
}
