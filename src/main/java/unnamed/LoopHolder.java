package unnamed;

/**
 * The EventLoop of the current thread, made on first use.
 */
public final class LoopHolder {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private LoopHolder() {
    }

    public static EventLoop current() {
        EventLoop loop = LOOP.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOP.set(loop);
        }
        return loop;
    }
}
