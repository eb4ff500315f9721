package unnamed;

import java.util.List;

/**
 * The two functions of a mosaic (flood) hint, by kind. 0, the move: a fill hint fills its area
 * (spec.minValue the cell, spec.maxValue the colour) on the board it was found for; a mistake hint
 * goes back to the last board that could still be finished (spec.extension), when there is one.
 * 1, the check: the board shows the fill's result (cells), or, for a mistake, has gone back to
 * that point (or to the start when there is none).
 */
public final class BoardPreview implements UnaryFunction {
    public final boolean mistake;
    public final FilterSpec spec;
    /** Kind 0: the cells the hint was found on; kind 1: the cells after the fill (null for a mistake). */
    public final List cells;
    public final byte kind;

    public BoardPreview(boolean mistake, FilterSpec spec, List cells, byte kind) {
        this.mistake = mistake;
        this.spec = spec;
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MosaicState board = (MosaicState) arg;
        MosaicState before = this.spec.extension;
        if (this.kind == 0) {
            if (this.mistake) {
                return before != null ? before : board;
            }
            // A hint found on another board does not apply.
            if (!board.cells.equals(this.cells)) {
                return board;
            }
            return board.fill(this.spec.minValue, this.spec.maxValue);
        }
        if (this.mistake) {
            if (before == null) {
                return Boolean.valueOf(board.moves == 0);
            }
            return Boolean.valueOf(board.moves <= before.moves && board.cells.equals(before.cells));
        }
        return Boolean.valueOf(this.cells != null && board.cells.equals(this.cells));
    }
}
