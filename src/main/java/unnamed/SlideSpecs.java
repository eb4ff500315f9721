package unnamed;

/**
 * The specs of elevation changes: first towards an interaction's elevation (120 ms, fast-out
 * slow-in), second back from a press, drag or focus (150 ms), third back from a hover (120 ms).
 */
public final class SlideSpecs {
    @SuppressWarnings("unchecked")
    public static final AnimationSpec<Dp> first = new TweenSpec(120, 0, new CubicBezier(0.4f, 0.0f, 0.2f, 1.0f));
    @SuppressWarnings("unchecked")
    public static final AnimationSpec<Dp> second = new TweenSpec(150, 0, new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f));
    @SuppressWarnings("unchecked")
    public static final AnimationSpec<Dp> third = new TweenSpec(120, 0, new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f));

    private SlideSpecs() {
    }
}
