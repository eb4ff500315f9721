package unnamed;

/**
 * Runs the task a DrawDeferredExecutor holds, on the next animation frame before its draw
 * listener is attached (kind 6), and clears it.
 */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DrawDeferredExecutor executor = (DrawDeferredExecutor) this.target;
        Runnable task = executor.pendingTask;
        if (task != null) {
            task.run();
            executor.pendingTask = null;
        }
    }
}
