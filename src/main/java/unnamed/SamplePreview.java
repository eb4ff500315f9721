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
        NonogramBoardContent.paint(canvas, shown, geometry, engine, rowClues, columnClues, dimens, colors,
                new HintOverlay(BoardHighlight.EMPTY, 0L, 0.0f));
        return kotlin.Unit.INSTANCE;
    }
}
