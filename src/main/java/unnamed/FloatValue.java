package unnamed;

/**
 * A readable float value (Compose's State<Float> for floats). A plain FloatValue holds a constant;
 * FloatState extends it as the mutable, observed one.
 */
public class FloatValue {
    private final float constant;

    protected FloatValue() {
        this.constant = 0.0F;
    }

    public FloatValue(float value) {
        this.constant = value;
    }

    public float getFloatValue() {
        return constant;
    }

    public float getValue() {
        return getFloatValue();
    }

    @Override
    public String toString() {
        return "FloatValue(" + getFloatValue() + ")";
    }
}
