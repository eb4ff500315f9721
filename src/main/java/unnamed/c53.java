package unnamed;

public class c53 {
    public Object /* used: b*/ a;
    public c53(long p0, long p1, xm0 p2, Object p3, long p4, int p5, long p6, int p7) {}
}
