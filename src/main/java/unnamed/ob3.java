package unnamed;

public class ob3 {
    public static void c(rp1 p0, qn0 p1, mo0 p2, int p3){
        throw new UnsupportedOperationException("ob3.c");
    }
}
