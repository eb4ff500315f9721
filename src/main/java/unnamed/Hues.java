package unnamed;

public class Hues {
    public static Object NEUTRAL;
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
