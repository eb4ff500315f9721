package unnamed;

public class OffsetMath {
    public static long plus(long p0, long p1){
        throw new UnsupportedOperationException("OffsetMath.plus");
    }
    public static long divide(float p0, long p1){
        throw new UnsupportedOperationException("OffsetMath.divide");
    }
}
