package unnamed;

/** Equality as Kotlin's == compiles it: null-safe, by equals. */
public final class rc0 {
    // Arrangement constants the map-B layout code reads here (Kotlin's Arrangement fields a = Start, b = End,
    // c = Top), as the layout part's AlignmentValue arrangements.
    public static final AlignmentValue a_2 = AlignmentValue.Start;
    public static final AlignmentValue startArrangement = AlignmentValue.Start;
    public static final AlignmentValue b = AlignmentValue.End;
    public static final AlignmentValue c = AlignmentValue.Top;

    private rc0() {
    }

    public static boolean i(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** tween(durationMillis, easing) with Kotlin's default-argument mask (see TweenSpecFactory). */
    public static TweenSpec Y(int durationMillis, Object easing, int defaults) {
        return TweenSpecFactory.tween(durationMillis, defaults, easing);
    }

    /** infiniteRepeatable(animation, repeatMode) with Kotlin's default-argument mask (see TweenSpecFactory). */
    public static RepeatableSpec D(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return TweenSpecFactory.infiniteRepeatable(animation, repeatMode, defaults);
    }
}
