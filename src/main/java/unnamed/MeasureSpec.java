package unnamed;

/**
 * A spaced arrangement under another name (space in dp, rtlMirror, group alignment); ActionBarContent's bar
 * spaces its items with one.
 */
public final class MeasureSpec extends SpacedArrangement {
    public MeasureSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
