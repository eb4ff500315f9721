package unnamed;

/**
 * A remembered int state (mutableIntStateOf): counters, indices and slots of the screens. The
 * files read and write its value under several names; all of them are the one IntState value.
 */
public class CoroutineScopeRef extends IntState {
    public CoroutineScopeRef(int value) {
        super(value);
    }

    public final int current() {
        return getIntValue();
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
