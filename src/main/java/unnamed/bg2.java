package unnamed;

/** The exception of a failed result, or null for a value (see Results). */
public final class bg2 {
    private bg2() {
    }

    public static Throwable a(Object result) {
        return Results.exceptionOrNull(result);
    }
}
