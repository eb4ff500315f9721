package unnamed;

/**
 * The scope a coordinator's layer block fills (RunnableTask kind 13 runs the block on Event2.sharedSource, then
 * lays it out): key makes the layout from content, style and constraints; mode is the flag whose change (or a key
 * change while it is on) makes the coordinator reschedule. GUESS: no body stands in any file.
 */
public final class Source {
    public Key key;
    public boolean mode;
    public LayoutResult layout;
    public Object content;
    public Object style;
    public Object constraints;

    /** Makes the layout of a source. */
    public interface Key {
        LayoutResult createLayout(Object content, Object style, Object constraints);
    }

    /** What a coordinator reschedules when its source's mode or key changes. */
    public interface Scheduler {
        void reschedule();
    }
}
