package unnamed;

public abstract class AnimationSpecs {
    public static final DurationSpec quickSpec;
    public static final DurationSpec slowSpec;
    public static final DurationSpec fadeSpec;
    /** Float's vector converter (ComposeUtils2.firstPair), for AnimationHelper's float animations. */
    public static final BoundsHolder firstPair = AnimatableState.FLOAT_VECTOR_CONVERTER;
    /** Int's vector converter (ComposeUtils2.secondPair), for the spinner's rotation steps. */
    public static final BoundsHolder secondPair = new BoundsHolder(new ConverterLambdas((byte) 2), new ConverterLambdas((byte) 3), (byte) 4);
    /** Offset's vector converter (ComposeUtils2.sixthPair), for AnimationHelper's offset animations. */
    public static final BoundsHolder sixthPair = ListUtils2.defaultBounds;

    static {
        // slowSpec and fadeSpec share this curve; quickSpec uses the standard easing.
        BezierCurve curve = new BezierCurve(0.4F, 0.0F, 0.6F, 1.0F);
        quickSpec = new DurationSpec(120, 0, Easings.STANDARD_EASING);
        slowSpec = new DurationSpec(150, 0, curve);
        fadeSpec = new DurationSpec(120, 0, curve);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) in the Kotlin default form: bit 1 of
     * defaults leaves the damping at 1 (no bounce), bit 2 the stiffness at 1500 (medium), bit 4 the
     * threshold unset.
     */
    public static SpringAnimationSpec newDefaultTween(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float damping = (defaults & 1) != 0 ? 1.0f : dampingRatio;
        float stiff = (defaults & 2) != 0 ? 1500.0f : stiffness;
        Object threshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new SpringAnimationSpec(damping, stiff, threshold);
    }
}
