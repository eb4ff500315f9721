package unnamed;

/** Text helpers the sudoku hint searches call (SolverHintsCoroutine). */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text before the first separator, or the whole text when there is none (Kotlin's substringBefore). */
    public static String beforeSeparator(String text, char separator) {
        int index = text.indexOf(separator);
        return index < 0 ? text : text.substring(0, index);
    }
}
