package unnamed;

public class lm1 {
    public static uq2 i;
    public static Object m;
    public static Object o;
    public static long f(long p0){
        throw new UnsupportedOperationException("lm1.f");
    }
    public static int M(float p0){
        throw new UnsupportedOperationException("lm1.M");
    }
    public static void o(UiModifier p0, float p1, long p2, Object p3){
        throw new UnsupportedOperationException("lm1.o");
    }
    public static int Q(long p0){
        throw new UnsupportedOperationException("lm1.Q");
    }
    public static long N(double p0){
        throw new UnsupportedOperationException("lm1.N");
    }
}
