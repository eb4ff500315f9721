package unnamed;

public class j13 {
    public static void e(nc0 p0, o43 p1, long p2, long p3, int p4){
        throw new UnsupportedOperationException("j13.e");
    }
}
