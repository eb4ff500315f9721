package unnamed;

/**
 * The mini crossword preview's cell styles in the classic colours (PuzzlePreviewLambda kind 8): the cells of the
 * first slot in the selected style, the others in the plain cell colours. GUESS: the colours.
 */
public final class ItemLambda4 implements SuspendFunction1 {
    public final Colour styles;
    public final int[] cells;
    public final byte kind;

    public ItemLambda4(Colour styles, int[] cells, byte kind) {
        this.styles = styles;
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public Object test(Object value) {
        int index = ((Number) value).intValue();
        for (int cell : cells) {
            if (cell == index) {
                return styles.selectedStyle;
            }
        }
        return new GradientBrush(styles.cellBackground, styles.cellBackground, styles.cellContent, null);
    }
}
