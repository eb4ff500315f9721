package unnamed;

import android.os.SystemClock;

public final class ActionSinks {
    /** The debouncer's clock: milliseconds since boot (the 300 ms repeat window is measured on it). */
    private static final fn0 UPTIME = SystemClock::uptimeMillis;

    private ActionSinks() {
    }

    /**
     * The board's edit sink, remembered across compositions: moves are published to onAction (the
     * latest one given), and a state that arrives from outside (a new game, an undo) replaces the
     * sink's value, which also drops a pending change made on the old one.
     */
    public static ActionSink rememberActionSink(Object state, ActionFunction onAction, Composer composer) {
        Object remembered = composer.rememberedValue();
        ActionSink sink;
        if (remembered instanceof ActionSink) {
            sink = (ActionSink) remembered;
        } else {
            sink = new ActionSink(state, UPTIME, new SpinnerContent());
            composer.updateRememberedValue(sink);
        }
        sink.reducer = onAction;
        if (sink.value != state) {
            sink.value = state;
        }
        return sink;
    }
}
