package unnamed;

public class ns {
    public static long c(long p0){
        throw new UnsupportedOperationException("ns.c");
    }
    public static float D(long p0){
        throw new UnsupportedOperationException("ns.D");
    }
}
