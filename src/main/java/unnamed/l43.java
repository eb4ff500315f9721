package unnamed;

public class l43 {
    public static void b(String p0, Object p1, long p2, Object p3, long p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, c53 p14, mo0 p15, int p16, int p17, int p18){
        throw new UnsupportedOperationException("l43.b");
    }
}
