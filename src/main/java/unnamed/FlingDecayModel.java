package unnamed;

/**
 * The scroll logic of a scrollable with its overscroll: the source of the scroll under way
 * (1 drag, 2 fling), the overscroll effect (null for none), the scroll scope the deltas go to, the
 * state holding the newest logic (delegate.value), and flag, which tells whether a fling may still run.
 * Deltas along the axis are flipped when the direction is reversed.
 */
public class FlingDecayModel extends ScrollingLogic {
    public byte source;
    public StretchOverscroll overscroll;
    public Object scope;
    public final Holder2 delegate = new Holder2();
    public kotlin.jvm.functions.Function0 flag;
    public boolean enabled = true;

    public FlingDecayModel(ScrollTarget state, boolean vertical, boolean reverseDirection, StretchOverscroll overscroll,
            kotlin.jvm.functions.Function0 flag) {
        super(state, vertical, reverseDirection);
        this.overscroll = overscroll;
        this.scope = state;
        this.flag = flag;
        this.delegate.value = this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** A velocity or delta along the axis as the content sees it (flipped when reversed). */
    public float applyDirection(float value) {
        return reverseIfNeeded(value);
    }

    /** The inverse of applyDirection (the same flip). */
    public float restoreDirection(float value) {
        return reverseIfNeeded(value);
    }

    /** The axis component of a packed offset. */
    public float fromOffset(long offset) {
        return toFloat(offset);
    }

    /** Short names the drag handling calls: f = the packed offset flipped when reversed, j = its axis component. */
    public long f(long offset) {
        return reverseIfNeeded(offset);
    }

    public float j(long offset) {
        return toFloat(offset);
    }
}
