/*
 * A draw callback that takes a Canvas2 and paints a nonogram board through
 * NonogramPuzzle.drawBoard. It uses the grid, clue lists, row and column flags, palette, pairs and
 * marked lines captured at construction. Only the alpha is read at draw time. It is wrapped, with
 * the captured selection and time, into a new HintOverlay on every call, so repeated draws follow
 * the alpha source's current value while everything else stays fixed.
 */
package unnamed;

import java.util.List;

public final class GridDrawCommand implements ChangeListener {
    public final NonogramState grid;
    public final BoardGeometry clues;
    public final List rowClues;
    public final List colClues;
    public final boolean[] rowFlags;
    public final boolean[] colFlags;
    public final AppColors palette;
    public final PairKey pairs;
    public final boolean[] markedRows;
    public final boolean[] markedCols;
    public final BoardHighlight selection;
    public final long time;
    public final AlphaSource alpha;

    public GridDrawCommand(NonogramState grid, BoardGeometry clues, List rowClues, List colClues, boolean[] rowFlags, boolean[] colFlags, AppColors palette, PairKey pairs, boolean[] markedRows, boolean[] markedCols, BoardHighlight selection, long time, AlphaSource alpha) {
        this.grid = grid;
        this.clues = clues;
        this.rowClues = rowClues;
        this.colClues = colClues;
        this.rowFlags = rowFlags;
        this.colFlags = colFlags;
        this.palette = palette;
        this.pairs = pairs;
        this.markedRows = markedRows;
        this.markedCols = markedCols;
        this.selection = selection;
        this.time = time;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object o) {
        Canvas2 canvas2 = (Canvas2) o;
        // getValue must yield a Number, and it is read on each invocation rather than stored.
        float alphaValue = ((Number) this.alpha.getValue()).floatValue();
        NonogramPuzzle.drawBoard(canvas2, this.grid, this.clues, this.rowClues, this.colClues, this.rowFlags, this.colFlags, this.palette, this.pairs, this.markedRows, this.markedCols, new HintOverlay(this.selection, this.time, alphaValue));
        return UnitValue.INSTANCE;
    }
}
