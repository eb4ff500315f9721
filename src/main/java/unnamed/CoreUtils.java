package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class CoreUtils extends ListUtils2 {
    private CoreUtils() {
    }

    /** Rethrows the exception a resumed Result value carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** value kept within [minimum, maximum] (whole bounds, as the Unblock drag's reach in squares). */
    public static float coerceIn(float value, int minimum, int maximum) {
        return RangeUtils.coerceIn(value, (float) minimum, (float) maximum);
    }

    // Arrangement.Start / Arrangement.Top, as the layout part's values.
    public static final AlignmentValue arrangementStart = AlignmentValue.Start;
    public static final AlignmentValue arrangementTop = AlignmentValue.Top;

    /** The cell an arrow key moves the selection to in a rows x columns grid (null for other keys). */
    public static Integer moveSelection(Integer selected, long keyCode, int rows, int columns) {
        return PuzzleKeys.applyKeyDelta(selected, keyCode, rows, columns);
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec textStyle(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }
}
