package unnamed;

/** Fails a level generator that can no longer make a board (a broken invariant, not a user error). */
public final class LevelErrorHandler {
    private LevelErrorHandler() {
    }

    public static void fail(String reason) {
        throw new IllegalStateException(reason);
    }
}
