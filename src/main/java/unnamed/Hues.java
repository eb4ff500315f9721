package unnamed;

public class Hues {
    /** The neutral glow (TallyPuzzle's light tiles): the grey the first commit gives the overscroll glow. */
    public static final long NEUTRAL = FloatMath.color(4284900966L);
    public static long vivid(float p0, boolean p1) {
        return Color2.hsl(p0, 0.75f, p1 ? 0.62f : 0.5f, 1.0f);
    }
    public static long light(float p0) {
        return Color2.hsl(p0, 0.8f, 0.72f, 1.0f);
    }
    public static long deep(float p0, boolean p1) {
        return Color2.hsl(p0, 0.6f, p1 ? 0.45f : 0.32f, 1.0f);
    }
}
