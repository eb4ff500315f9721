package unnamed;

// Creates four thread-locals during class initialisation; none of them is kept.
public abstract class ThreadLocalHolder {
    public static final int ZERO;
    /** A shared thread-local (read by TextLayoutResult2's ellipsis check). */
    public static final ThreadLocal threadLocal = new ThreadLocal();

    static {
        ZERO = 0;
        // The thread-locals are local to this block and are dropped as soon as it ends.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
