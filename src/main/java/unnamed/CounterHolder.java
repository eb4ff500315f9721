package unnamed;

/** The owner of a tagged holder count (RunnableTask kind 1 reads it as counter). A guess from that caller. */
public final class CounterHolder {
    public final StateCounter counter = new StateCounter();
    /** The nesting depth CounterAdjuster steps up and down (as Composer.depth). */
    public int depth;
}
