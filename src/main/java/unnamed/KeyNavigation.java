package unnamed;

/** The arrow and confirm keys of a keyboard-driven board (the Who's Who groups board's selection). */
public final class KeyNavigation {
    private KeyNavigation() {
    }

    /** An arrow key's (row step, column step), up being the previous row; null for any other key. */
    public static p02 directionOf(long key) {
        ValuePair delta = PuzzleKeys.deltaFor(key);
        return delta == null ? null : new p02(delta.first, delta.second);
    }

    /** Whether the key picks the selected square (select, pad centre or enter). */
    public static boolean isConfirmKey(long key) {
        return CellUtils.isSelectKey(key);
    }

    /**
     * The cell an arrow moves to from cell on a columns x rows grid: the nearest cell ahead whose value is not negative
     * and differs from the start's (PuzzleKeys.nearestCell); cell itself when there is none.
     */
    public static int moveIndex(int cell, int rowStep, int columnStep, int columns, int rows, ActionFunction values) {
        return PuzzleKeys.nearestCell(cell, rowStep, columnStep, columns, rows, values);
    }
}
