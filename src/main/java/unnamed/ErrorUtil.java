package unnamed;

/** Kotlin's failure for a when over a sealed type that matched no branch. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void unexpected() {
        Checks.noWhenBranchMatched();
    }
}
