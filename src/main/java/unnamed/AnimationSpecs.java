package unnamed;

public abstract class AnimationSpecs {
    public static final DurationSpec quickSpec;
    public static final DurationSpec slowSpec;
    public static final DurationSpec fadeSpec;

    static {
        // slowSpec and fadeSpec share this curve; quickSpec uses the standard easing.
        BezierCurve curve = new BezierCurve(0.4F, 0.0F, 0.6F, 1.0F);
        quickSpec = new DurationSpec(120, 0, Easings.STANDARD_EASING);
        slowSpec = new DurationSpec(150, 0, curve);
        fadeSpec = new DurationSpec(120, 0, curve);
    }
}
