package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class CoreUtils extends ListUtils2 {
    private CoreUtils() {
    }

    /** Rethrows the exception a resumed Result value carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
