package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The dominoes keys' moves (SelectionNavigator): Select turns the picked domino round or, with none
 * picked, takes a laid domino off the cursor's square into the hand; Place lays the picked domino
 * (else the first one still in the tray) with a half on the cursor's square and the other on the
 * first free square beside it (up, right, down, left). As with a drag, the half shown second goes
 * on the cursor's square unless the domino is turned round. Each gives the pick and the new board
 * (null when the board stays as it is).
 */
public final class MoveRules {
    private MoveRules() {
    }

    /** Select with a domino picked: turn it round. */
    public static DominoMove actOnSelection(GridState grid, PieceSelection pick, Integer piece) {
        return new DominoMove(new PieceSelection(piece, !pick.flipped, pick.mode), null);
    }

    /** Select with none picked: the domino laid on the square goes back into the hand, picked; else nothing. */
    public static DominoMove selectAtCursor(GridState grid, PieceSelection pick, int index) {
        int piece = DominoPuzzleKt.findEdgeIndex(grid, index);
        if (piece < 0) {
            return new DominoMove(pick, null);
        }
        ArrayList placed = new ArrayList(grid.placed);
        placed.set(piece, null);
        GridState lifted = new GridState(grid.width, grid.height, grid.active, grid.regions, grid.rules, grid.dominoes,
                Collections.unmodifiableList(placed), grid.solution, grid.moves + 1);
        return new DominoMove(new PieceSelection(Integer.valueOf(piece), false, pick.mode), lifted);
    }

    /** Place: the picked (else the first unplaced) domino on the square and a free neighbour. */
    public static DominoMove placeAtCursor(GridState grid, PieceSelection pick, int index) {
        int piece = pick.index != null ? pick.index.intValue() : grid.placed.indexOf(null);
        if (piece < 0) {
            return new DominoMove(pick, null);
        }
        for (int next : DominoPuzzleKt.freeNeighbors(grid.height, grid.width, index, grid.active)) {
            int covering = DominoPuzzleKt.findEdgeIndex(grid, next);
            if (covering >= 0 && covering != piece) {
                continue;
            }
            boolean flipped = pick.index != null && pick.flipped;
            Placement2 at = flipped ? new Placement2(index, next) : new Placement2(next, index);
            GridState laid = DominoPuzzleKt.withEdgeAt(grid, piece, at);
            if (laid != grid) {
                return new DominoMove(new PieceSelection(null, false, pick.mode), laid);
            }
        }
        return new DominoMove(pick, null);
    }
}
