package unnamed;

public class gx1 {
    public long a;
    public static long g(float p0, long p1){
        throw new UnsupportedOperationException("gx1.g");
    }
    public static long f(long p0, long p1){
        throw new UnsupportedOperationException("gx1.f");
    }
    public static long a(int p0, long p1){
        throw new UnsupportedOperationException("gx1.a");
    }
    public static boolean c(long p0, long p1){
        throw new UnsupportedOperationException("gx1.c");
    }
    public static long e(long p0, long p1){
        throw new UnsupportedOperationException("gx1.e");
    }
    public static String h(long p0){
        throw new UnsupportedOperationException("gx1.h");
    }
    public gx1(long a) {
        this.a = a;
    }
}
