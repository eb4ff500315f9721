package unnamed;

/** A one-component animation vector under its short name (ZeroAnimator's velocity and zero vector). */
public final class va extends FloatVector1D {

    public va(float value) {
        super(value);
    }

    @Override
    public AnimationVector newVector() {
        return new va(0.0f);
    }
}
