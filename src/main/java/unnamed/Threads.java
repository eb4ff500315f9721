package unnamed;

/** The current thread's id (ThreadIds.currentId). */
public final class Threads {
    private Threads() {
    }

    public static long currentId() {
        return ThreadIds.currentId();
    }
}
