package unnamed;

public class OffsetMath {
    public static long plus(long p0, long p1) {
        return Offset.plus(p0, p1);
    }
    public static long divide(float p0, long p1) {
        return DrawScope.pack(DrawScope.xOf(p1) / p0, DrawScope.yOf(p1) / p0);
    }
}
