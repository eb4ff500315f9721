package unnamed;

/**
 * A game board's edit sink: the StateDebouncer the gesture handlers publish moves to (a pending
 * change, reverted by a quick repeat on the same square), under the name the games use.
 */
public final class ActionSink extends StateDebouncer {
    public ActionSink(Object initial, fn0 clock, SpinnerContent scheduler) {
        super(initial, clock, scheduler);
    }

    /** currentValue under the name LampsPuzzle reads. */
    public final Object getCurrentValue() {
        return currentValue();
    }
}
