package unnamed;

import java.util.ArrayDeque;

/**
 * The event loop of one thread for continuations resumed without dispatch: while one runs
 * (use count at least 1L << 32), further ones are queued (p) and run one by one (v) by the
 * outermost, so nested resumes don't grow the stack.
 */
public final class EventLoop {
    /**
     * Use count: r(true) adds 1L << 32, r(false) adds 1.
     */
    public long g;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    /**
     * Counts one more use of the loop.
     */
    public final void r(boolean unconfined) {
        this.g += delta(unconfined);
    }

    /**
     * Counts one use less.
     */
    public final void o(boolean unconfined) {
        this.g -= delta(unconfined);
    }

    /**
     * Queues a task to run after the one running now.
     */
    public final void p(Runnable task) {
        this.unconfinedQueue.addLast(task);
    }

    /**
     * Runs the next queued task; false when there was none.
     */
    public final boolean v() {
        Runnable task = this.unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
