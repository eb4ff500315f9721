package unnamed;

/** The calling thread's id, as the per-thread value holders key their maps (AppInitializer kind 14). */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
