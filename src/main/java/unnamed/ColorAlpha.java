package unnamed;

public class ColorAlpha {
    /** color with its alpha replaced by alpha. */
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
