package unnamed;

public class lm1 {
    /** The rectangle shape. */
    public static final uq2 i = RectShape.INSTANCE;
    public static Object m;
    public static Object o;
    public static long f(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static int M(float p0){
        return Math.round(p0);
    }
    /** A border of width dp in a colour around shape. */
    public static Modifier4 o(UiModifier modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }
    public static int Q(long p0){
        return Color2.toArgb(p0);
    }
    public static long N(double p0) {
        // Rounds half up to the nearest long.
        return Math.round(p0);
    }

    /** fg drawn over bg. */
    public static long t(long fg, long bg) {
        return Color2.compositeOver(fg, bg);
    }

    /** From start towards stop by fraction. */
    public static long D(float fraction, long start, long stop) {
        return Color2.lerp(start, stop, fraction);
    }
}
