package unnamed;

public final class SelectionModifiers {

    private SelectionModifiers() {
    }

    /**
     * The selected cell of a columns x rows grid filling the node, tinted over the content in color at a quarter
     * alpha (PuzzleKeys.applyHighlight's painter, CellHighlight); a null selection leaves the modifier as it is.
     */
    public static Modifier4 highlightSelection(Object modifier, Integer selected, int columns, int rows, long color) {
        if (selected == null) {
            return Modifier4.wrap(modifier);
        }
        CellHighlight highlight = new CellHighlight(0.0f, columns, rows, color, selected);
        return ModifierOps.drawWithContent(modifier, (kotlin.jvm.functions.Function1<Object, Object>) highlight::invoke);
    }
}
