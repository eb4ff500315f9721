package unnamed;

public class tj {
    public long a;
    public static long c;
    public static Object b;
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public tj(Object p0) {}
}
