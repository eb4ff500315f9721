package unnamed;

public class r43 {
    public static o43 a(r43 p0, String p1, c53 p2, int p3, long p4, int p5){
        throw new UnsupportedOperationException("r43.a");
    }
}
