package unnamed;

/** Background modifiers under the name some screens call (see BackgroundModifiers). */
public final class BitUtils {
    private BitUtils() {
    }

    /** background(color, shape). */
    public static Modifier4 background(Object modifier, long color, Object shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static Modifier4 applyColor(Object modifier, long color, Object shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /** background(brush, shape) with Kotlin's default-argument mask. */
    public static Modifier4 brushBackground(Object modifier, Object brush, Object shape, int defaults) {
        return BackgroundModifiers.brushBackground(modifier, brush, shape, defaults);
    }

    public static Modifier4 applyBrush(Object modifier, Object brush, Object shape, int defaults) {
        return BackgroundModifiers.brushBackground(modifier, brush, shape, defaults);
    }
}
