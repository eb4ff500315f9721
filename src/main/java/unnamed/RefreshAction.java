package unnamed;

/**
 * An int state under another name; see IntState.
 */
public class RefreshAction extends IntState {
    public RefreshAction(int value) {
        super(value);
    }

    /** Sets the value (writes the state). */
    public final void refresh(int value) {
        setIntValue(value);
    }

    /** The current value (reads the state). */
    public final int current() {
        return getIntValue();
    }

    /** The current value under the name the scroll state's conditions read (BooleanCondition). */
    public final int size() {
        return getIntValue();
    }
}
