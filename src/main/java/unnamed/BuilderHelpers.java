package unnamed;

/** StringBuilder helpers the sudoku hint searches call (SolverHintsCoroutine). */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends each part in order (Kotlin's appendAll / append(vararg)). */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
