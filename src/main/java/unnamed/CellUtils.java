package unnamed;

/** Board key helpers under the names the key handlers use; PuzzleKeys holds the key tables. */
public final class CellUtils {
    private CellUtils() {
    }

    /** The cell an arrow key moves the selection to on a rows x columns grid (cell 0 with none), or null. */
    public static Integer moveSelection(Integer current, long key, int rows, int columns) {
        return PuzzleKeys.applyKeyDelta(current, key, rows, columns);
    }

    /** A key that picks the selected item: select, centre, space-like place keys or enter. */
    public static boolean isSelectKey(long key) {
        return CellMask.codesEqual(key, CellMask.SELECT_KEY) || CellMask.codesEqual(key, CellMask.SELECT_KEY_ALT)
                || CellMask.codesEqual(key, CellMask.DIRECTION_CENTER) || isSubmitKey(key);
    }

    /** A key that submits: enter on the main keys or the numpad. */
    public static boolean isSubmitKey(long key) {
        return CellMask.codesEqual(key, CellMask.ENTER) || CellMask.codesEqual(key, CellMask.NUMPAD_ENTER);
    }

    public static boolean isDeleteKey(long key) {
        return PuzzleKeys.isDeleteKey(key);
    }

    /** The digit 0-9 of a top-row or numpad key, or null. */
    public static Integer digitOf(long key) {
        return PuzzleKeys.digitIndex(key);
    }

    /** The grid action of a key: a move, a digit up to maxDigit, a clear, or null. */
    public static MoveDelta gridKeyOf(int maxDigit, long key) {
        return PuzzleKeys.keyDisplay(maxDigit, key);
    }

    /** The operator a key types (shifted: 8 is '*', = is '+'), or null. */
    public static Character operatorOf(long key, boolean shifted) {
        return PuzzleKeys.operatorSymbol(key, shifted);
    }

    /** An arrow key's (row step, column step), or null. */
    public static Pair directionOf(long key) {
        ValuePair delta = PuzzleKeys.deltaFor(key);
        return delta == null ? null : new Pair(delta.first, delta.second);
    }

    /**
     * The cell an arrow moves to on a columns x rows grid: the nearest cell ahead whose value (by values) is not
     * negative and differs from the start's (PuzzleKeys.nearestCell); the start when there is none.
     */
    public static Integer moveInGrid(Integer cell, int rowStep, int columnStep, int columns, int rows, ActionFunction values) {
        return PuzzleKeys.nearestCell(cell.intValue(), rowStep, columnStep, columns, rows, values);
    }

    /** = PuzzleKeys.guessPanel (the key-handling panel of the letter games). */
    public static Modifier3 guessPanel(Object modifier, boolean enabled, boolean movesOnly, Object onKey,
            Object composer, int changed, int mask) {
        return PuzzleKeys.guessPanel(Modifier4.wrap(modifier), enabled, movesOnly, (CellFunction) onKey, (ComposeContext) composer, changed, mask);
    }
}
