package unnamed;

/**
 * A float state (mutableFloatStateOf): reads are recorded, a write of a different value
 * invalidates the readers.
 */
public class FloatState extends FloatValue {
    private volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    public final float getFloatValue() {
        Snapshots.recordRead(this);
        return this.value;
    }

    public final void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            Snapshots.stateWritten(this);
        }
    }

    public final float getValue() {
        return getFloatValue();
    }

    public final void setValue(float value) {
        setFloatValue(value);
    }

    /** Sets the value (the animatable's snapTo and the animation step's update, under their short names). */
    public final void i(float value) {
        setFloatValue(value);
    }

    public final void update(float value) {
        setFloatValue(value);
    }

    public final float h() {
        return getFloatValue();
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + this.value + ")@" + hashCode();
    }
}
