package unnamed;

import java.util.List;

/**
 * The nonogram's preview (NonogramPuzzle.draw's box content): the sample board (NonogramPuzzle.SAMPLE_PUZZLE) with
 * its clues, drawn as the board is (NonogramBoardContent: a canvas of the board's shape, the grid with the row clues
 * to its left and the column clues above, through NonogramPuzzle.drawBoard), without a hint, a cursor or drags.
 * Lines whose runs match their clue are tinted; lines with more filled squares than their clue adds up to flagged.
 */
public final class SamplePreview implements CellFunction, qn0 {
    public final int rowDepth;
    public final int columnDepth;
    public final Dimens dimens;
    public final AppColors colors;
    public final TextEngine engine;
    public final List rowClues;
    public final List columnClues;

    public SamplePreview(int rowDepth, int columnDepth, Dimens dimens, AppColors colors, TextEngine engine, List rowClues,
            List columnClues) {
        this.rowDepth = rowDepth;
        this.columnDepth = columnDepth;
        this.dimens = dimens;
        this.colors = colors;
        this.engine = engine;
        this.rowClues = rowClues;
        this.columnClues = columnClues;
    }

    private static NonogramState sample() {
        return NonogramPuzzle.SAMPLE_PUZZLE;
    }

    /** Width and height of the whole (grid and clues) in cells. */
    private float columnsWide() {
        return sample().width + 0.28f + 0.62f * rowDepth;
    }

    private float rowsHigh() {
        return sample().height + 0.28f + 0.56f * columnDepth;
    }

    /** The content (box scope, composer, changed): a canvas of the board's shape. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier4 shaped = ModifierOps.aspectRatio(EmptyMod.INSTANCE, columnsWide() / rowsHigh());
        Draw.canvas(shaped, this, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The drawing (a Canvas2 scope). */
    @Override
    public Object i(Object p1) {
        Canvas2 canvas = (Canvas2) p1;
        long size = canvas.getSize();
        float cell = Math.min(DrawScope.xOf(size) / columnsWide(), DrawScope.yOf(size) / rowsHigh());
        if (!(cell > 0.0f)) {
            return kotlin.Unit.INSTANCE;
        }
        BoardGeometry geometry = new BoardGeometry(cell, cell * (0.28f + 0.56f * columnDepth), cell * (0.28f + 0.62f * rowDepth));
        NonogramState shown = sample();
        float fontDp = cell * 0.42f / canvas.getDensity();
        List rowTexts = NonogramPuzzle.clueTexts(engine, rowClues, fontDp, dimens);
        List columnTexts = NonogramPuzzle.clueTexts(engine, columnClues, fontDp, dimens);
        PairKey matched = NonogramPuzzle.checkClues(shown, rowClues, columnClues);
        boolean[] rowsFlagged = new boolean[shown.height];
        boolean[] columnsFlagged = new boolean[shown.width];
        for (int row = 0; row < shown.height; row++) {
            int filled = 0;
            for (int col = 0; col < shown.width; col++) {
                filled += shown.cells.charAt(row * shown.width + col) == '#' ? 1 : 0;
            }
            rowsFlagged[row] = filled > sum((List) rowClues.get(row));
        }
        for (int col = 0; col < shown.width; col++) {
            int filled = 0;
            for (int row = 0; row < shown.height; row++) {
                filled += shown.cells.charAt(row * shown.width + col) == '#' ? 1 : 0;
            }
            columnsFlagged[col] = filled > sum((List) columnClues.get(col));
        }
        NonogramPuzzle.drawBoard(canvas, shown, geometry, rowTexts, columnTexts, (boolean[]) matched.first,
                (boolean[]) matched.second, colors, NonogramPuzzle.paletteFor(shown), rowsFlagged, columnsFlagged,
                new HintOverlay(Selection.EMPTY, 0L, 0.0f));
        return kotlin.Unit.INSTANCE;
    }

    private static int sum(List clue) {
        int total = 0;
        for (Object run : clue) {
            total += ((Number) run).intValue();
        }
        return total;
    }
}
