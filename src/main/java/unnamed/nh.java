package unnamed;

public class nh {
    public static long b(long p0){
        throw new UnsupportedOperationException("nh.b");
    }
}
