package unnamed;

/**
 * A float cell shared between a composable and the callbacks and animations it makes (a measured
 * height, an animation offset or scale).
 */
public final class FloatCell {
    public float value;

    public FloatCell(float value) {
        this.value = value;
    }

    public final void set(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
