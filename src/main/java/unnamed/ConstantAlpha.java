package unnamed;

/** A state that always reads the same float. */
public class ConstantAlpha implements AlphaSource {
    public final float value;

    public ConstantAlpha(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
