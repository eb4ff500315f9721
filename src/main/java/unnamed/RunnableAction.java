/*
 * Runnable that carries a cv1 callback and an int index; run has an empty body.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final cv1 callback;
    public final int index;

    public RunnableAction(cv1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void run() {}
}
