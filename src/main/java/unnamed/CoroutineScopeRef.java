package unnamed;

/**
 * A remembered int state (mutableIntStateOf): counters, indices and slots of the screens. The
 * files read and write its value under several names; all of them are the one IntState value
 * (a RefreshAction, so it also passes where the files type the same counter that way).
 */
public class CoroutineScopeRef extends RefreshAction {
    public CoroutineScopeRef(int value) {
        super(value);
    }

    public final int getCurrent() {
        return getIntValue();
    }

    public final int value() {
        return getIntValue();
    }

    public final int currentTime() {
        return getIntValue();
    }

    public final int getCurrentPage() {
        return getIntValue();
    }

    public final int getIndex() {
        return getIntValue();
    }

    public final void setIndex(int value) {
        setIntValue(value);
    }

    /**
     * Stores value, so the readers recompose with it.
     */
    public final void trigger(int value) {
        setIntValue(value);
    }

    public final void i(int value) {
        setIntValue(value);
    }
}
