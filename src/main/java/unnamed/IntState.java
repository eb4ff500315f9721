package unnamed;

/**
 * An int state (mutableIntStateOf): reads are recorded, a write of a different value invalidates
 * the readers. The files name its accessors several ways; all read and write the one value.
 */
public class IntState implements MutableIntState {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public final int getIntValue() {
        Snapshots.recordRead(this);
        return this.value;
    }

    public final void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            Snapshots.stateWritten(this);
        }
    }

    public final int getValue() {
        return getIntValue();
    }

    public final void setValue(int value) {
        setIntValue(value);
    }

    public final int getInt() {
        return getIntValue();
    }

    public final void setInt(int value) {
        setIntValue(value);
    }

    public final int get() {
        return getIntValue();
    }

    public final void set(int value) {
        setIntValue(value);
    }

    public final int count() {
        return getIntValue();
    }

    public final void setCount(int value) {
        setIntValue(value);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + this.value + ")@" + hashCode();
    }
}
