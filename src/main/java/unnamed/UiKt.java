package unnamed;

/** Animation spec helpers the compiled coroutines call. */
public final class UiKt {
    private UiKt() {
    }

    /** A tween of durationMillis along easing; defaults bit 2 leaves the delay at 0. */
    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
