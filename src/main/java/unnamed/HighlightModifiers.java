package unnamed;

public final class HighlightModifiers {
    /**
     * The cell of a columns x rows grid tinted in color over the content (CellHighlight); a null cell leaves
     * the modifier as it is.
     */
    public static Modifier4 applyHighlight(Object modifier, Integer cell, int columns, int rows, long color) {
        if (cell == null) {
            return Modifier4.wrap(modifier);
        }
        return ModifierOps.drawWithContent(modifier, new CellHighlight(0.0f, columns, rows, color, cell));
    }
}
