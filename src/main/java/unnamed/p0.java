package unnamed;

/**
 * androidx.concurrent.futures' resolvable future under the obfuscated name WaiterNode's constructor calls, with only
 * what that constructor reaches: its atomic helper j, whose K records a waiter's thread (the helper's putThread).
 */
public abstract class p0 {
    public static final Helper j = new Helper();

    public static final class Helper {
        /** GUESS: a plain volatile write, as the helper's synchronized variant does. */
        public void K(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
