package unnamed;

/**
 * The Tally preview's drawing (ComposableLambda kind 9): the sample board (TallyPuzzle.PREVIEW_STATE) at the given
 * cell size with its labels and the lines that meet their targets; no highlight, animation or flash.
 */
public final class HintDrawLambda implements ActionFunction {
    public final float cellSize;
    public final CellLabels labels;
    public final boolean[] linesMet;
    public final ColorSet colors;

    public HintDrawLambda(float cellSize, CellLabels labels, boolean[] linesMet, ColorSet colors) {
        this.cellSize = cellSize;
        this.labels = labels;
        this.linesMet = linesMet;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope) {
        // The preview flags no line as wrong.
        TallyPuzzle.drawBoard((DrawScope) scope, TallyPuzzle.PREVIEW_STATE, cellSize, labels, linesMet,
                new boolean[linesMet.length], colors, HighlightState.NONE, CellAnimations.NONE, 16L);
        return Unit.INSTANCE;
    }
}
