package unnamed;

public class OffsetMath {
    public static long plus(long p0, long p1) {
        return Offset.plus(p0, p1);
    }
    public static long minus(long p0, long p1) {
        return Offset.minus(p0, p1);
    }
    /** p1 with the components mask keeps (bit 1: x, bit 2: y); the others zero. */
    public static long masked(int mask, long p1) {
        return VelocityValue.copyMasked(0.0f, 0.0f, mask, p1);
    }
    public static long times(float p0, long p1) {
        return DrawScope.pack(DrawScope.xOf(p1) * p0, DrawScope.yOf(p1) * p0);
    }
    public static long divide(float p0, long p1) {
        return DrawScope.pack(DrawScope.xOf(p1) / p0, DrawScope.yOf(p1) / p0);
    }
}
