/*
 * Static helpers over offsets packed as two floats in one long; an instance just wraps one such
 * packed value in a.
 */
package unnamed;

public class gx1 {
    public long a;
    public static long g(float p0, long p1){
        return DrawScope.pack(DrawScope.xOf(p1) * p0, DrawScope.yOf(p1) * p0);
    }
    public static long f(long p0, long p1){
        return Offset.plus(p0, p1);
    }
    /**
     * A p0 of 1 keeps only x, so (3, 4) gives (3, 0); any other p0 keeps only y, giving (0, 4).
     */
    public static long a(int p0, long p1){
        return p0 == 1 ? DrawScope.pack(DrawScope.xOf(p1), 0.0f) : DrawScope.pack(0.0f, DrawScope.yOf(p1));
    }
    public static boolean c(long p0, long p1){
        return p0 == p1;
    }
    public static long e(long p0, long p1){
        return Offset.minus(p0, p1);
    }
    public static String h(long p0){
        return Offset.format(p0);
    }
    public gx1(long a) {
        this.a = a;
    }
}
