package unnamed;

import java.util.List;

/**
 * A sun-and-moon tutorial check: the board is the start board with square cell holding piece
 * (a PieceType) and every other square unchanged.
 */
public final class SymbolTarget implements StepRule {
    public final int cell;
    public final Object piece;
    public final PieceBoard start;

    public SymbolTarget(int cell, Object piece, PieceBoard start) {
        piece.getClass();
        start.getClass();
        this.cell = cell;
        this.piece = piece;
        this.start = start;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof PieceBoard)) {
            return false;
        }
        List cells = ((PieceBoard) state).cells;
        List startCells = this.start.cells;
        if (cells.size() != startCells.size()) {
            return false;
        }
        for (int i = 0; i < cells.size(); i++) {
            Object want = i == this.cell ? this.piece : startCells.get(i);
            if (!java.util.Objects.equals(cells.get(i), want)) {
                return false;
            }
        }
        return true;
    }
}
