package unnamed;

public class xs {
    public static final int h = 0;
    public static long g;
    public static long b;
    public static long f;
    public static Object a;
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static float c(long p0){
        throw new UnsupportedOperationException("xs.c");
    }
    public static void h(long p0){
        throw new UnsupportedOperationException("xs.h");
    }
    public xs(long p0) {}
}
