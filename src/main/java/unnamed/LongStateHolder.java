package unnamed;

/**
 * An observable long state (mutableLongStateOf): reads are recorded, a write of a different value
 * invalidates the readers.
 */
public final class LongStateHolder {
    private volatile long value;

    public LongStateHolder(long value) {
        this.value = value;
    }

    public long getLongValue() {
        Snapshots.recordRead(this);
        return this.value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            Snapshots.stateWritten(this);
        }
    }

    public long getValue() {
        return getLongValue();
    }

    public void setValue(long value) {
        setLongValue(value);
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + this.value + ")@" + hashCode();
    }
}
