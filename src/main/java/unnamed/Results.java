package unnamed;

/** A result is either a value or a ResultFailure holding the exception. */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return new ResultFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
