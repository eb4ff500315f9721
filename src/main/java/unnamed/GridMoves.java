package unnamed;

/**
 * The dominoes board's tap moves (SwitchCoroutine): a tap on a square a laid domino covers lifts it
 * back into the hand, picked (as the Select key does there, MoveRules.selectAtCursor); a tap on an
 * open square lays the picked domino with a half there (as the Place key does, MoveRules.placeAtCursor);
 * with nothing picked and nothing laid there the tap changes nothing.
 */
public final class GridMoves {
    private GridMoves() {
    }

    public static DominoMove tapMove(GridState grid, PieceSelection pick, int cell) {
        PieceSelection current = pick.normalize(grid);
        if (DominoPuzzleKt.findEdgeIndex(grid, cell) >= 0) {
            return MoveRules.selectAtCursor(grid, current, cell);
        }
        if (current.index == null || !grid.isCellOpen(cell)) {
            return new DominoMove(current, null);
        }
        return MoveRules.placeAtCursor(grid, current, cell);
    }

    /** The first domino still in the tray, or null when every one is laid. */
    public static Integer firstOpenCell(GridState grid) {
        int piece = grid.placed.indexOf(null);
        return piece < 0 ? null : Integer.valueOf(piece);
    }
}
