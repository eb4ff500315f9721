package unnamed;


/**
 * A Links hint's move (kind 0) and check (kind 1) over the board (PuzzleSpec). A "mistake" hint's
 * square pair (among its marked items; it has no moves) is a drawn line to take out, any other hint's
 * moves (PathSolver's pairs) the lines it sets. The move gives the board with them done (lines drawn as a player's path is, making
 * room at full squares); the check whether the board shows them.
 */
public final class PairConstraintAction implements SuspendFunction1 {
    public final Hint hint;
    public final byte kind;

    public PairConstraintAction(Hint hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    private static int end(Object pair, boolean first) {
        Object value;
        if (pair instanceof ValuePair) {
            value = first ? ((ValuePair) pair).first : ((ValuePair) pair).second;
        } else {
            value = first ? ((Pair) pair).first : ((Pair) pair).second;
        }
        return ((Number) value).intValue();
    }

    @Override
    public Object invoke(Object arg) {
        PuzzleSpec board = (PuzzleSpec) arg;
        boolean mistake = "mistake".equals(hint.kind);
        // LinksPuzzle's mistake hint carries its line (a ValuePair) among the marked items, with no moves.
        java.util.ArrayList moves = new java.util.ArrayList();
        for (Object item : mistake ? (java.util.Collection) hint.primary : (java.util.Collection) hint.moves) {
            if (item instanceof ValuePair || item instanceof Pair) {
                moves.add(item);
            }
        }
        if (kind == 0) {
            if (mistake) {
                int[] links = GridSolver.fromHex(board.edges);
                boolean changed = false;
                for (Object pair : moves) {
                    int a = end(pair, true);
                    int b = end(pair, false);
                    if (GridSolver.hasDirection(board.size, links, a, b)) {
                        GridSolver.setLink(board.size, links, a, b, false);
                        changed = true;
                    }
                }
                return changed ? new PuzzleSpec(board.size, board.clues, board.solution, GridSolver.toHex(links),
                        board.moves + 1) : board;
            }
            PuzzleSpec next = board;
            for (Object pair : moves) {
                next = next.withPath(java.util.Arrays.asList(end(pair, true), end(pair, false)));
            }
            return next;
        }
        int[] links = GridSolver.fromHex(board.edges);
        for (Object pair : moves) {
            if (GridSolver.hasDirection(board.size, links, end(pair, true), end(pair, false)) == mistake) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
