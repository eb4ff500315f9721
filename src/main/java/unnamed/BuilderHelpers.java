package unnamed;

/** StringBuilder helpers the sudoku hint searches call (SolverHintsCoroutine). */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends each part in order (Kotlin's appendAll / append(vararg)): BuilderHelper's, under the name the search uses. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        return BuilderHelper.appendAll(builder, (Object[]) parts);
    }
}
