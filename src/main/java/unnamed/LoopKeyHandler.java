package unnamed;

/**
 * The loop board's key handler (PuzzleKeys.keyInput), as LoopPuzzle.CONTROLS_HELP says: arrows move
 * between dots (the dot in dotState; dot 0 when there is none); Shift with an arrow draws the side
 * from the dot that way, or rubs it out when it is drawn, and moves on to the next dot; X then an
 * arrow crosses that side (or takes the cross off) and stays. A change is one move handed to onMove.
 * Sides are '-' drawn, 'x' crossed, '.' open, numbered as GridTopology numbers the edges between the
 * (size + 1) x (size + 1) dots. Keys it does not use return false.
 */
public final class LoopKeyHandler implements CellFunction {
    public final int stride;
    public final BoardState3 board;
    public final Callback onMove;
    public final StateBox dotState;
    public final StateBox crossPending;

    public LoopKeyHandler(int stride, BoardState3 board, Callback onMove, StateBox dotState, StateBox crossPending) {
        this.stride = stride;
        this.board = board;
        this.onMove = onMove;
        this.dotState = dotState;
        this.crossPending = crossPending;
    }

    @Override
    public Object invoke(Object key, Object shift, Object repeated) {
        long code = ((CellMask) key).key;
        if (CellMask.codesEqual(code, CellMask.LETTER_X)) {
            crossPending.setValue(Boolean.TRUE);
            return true;
        }
        Pair direction = CellUtils.directionOf(code);
        if (direction == null) {
            return false;
        }
        Integer dot = (Integer) dotState.getValue();
        if (dot == null) {
            dotState.setValue(0);
            return true;
        }
        int row = dot / stride + ((Number) direction.first).intValue();
        int col = dot % stride + ((Number) direction.second).intValue();
        boolean crossing = Boolean.TRUE.equals(crossPending.getValue());
        crossPending.setValue(Boolean.FALSE);
        if (row < 0 || col < 0 || row >= stride || col >= stride) {
            return false;
        }
        int next = row * stride + col;
        if (!crossing && !(Boolean) shift) {
            dotState.setValue(next);
            return true;
        }
        GridTopology[] cache = GridTopology.CACHE;
        GridTopology topology = cache[stride];
        if (topology == null) {
            topology = new GridTopology(stride);
            cache[stride] = topology;
        }
        int edge = topology.edgeBetween(dot, next);
        if (edge < 0 || edge >= board.edges.length()) {
            return false;
        }
        char current = board.edges.charAt(edge);
        char mark = crossing ? (current == 'x' ? '.' : 'x') : (current == '-' ? '.' : '-');
        char[] edges = board.edges.toCharArray();
        edges[edge] = mark;
        onMove.invoke(new BoardState3(board.size, board.clues, board.solution, new String(edges), board.moves + 1));
        if (!crossing) {
            dotState.setValue(next);
        }
        return true;
    }
}
