package unnamed;

public class RectMath {
    public static void union(Rect p0, Rect p1){
        throw new UnsupportedOperationException("RectMath.union");
    }
    public static void fromOffsetSize(long p0, long p1){
        throw new UnsupportedOperationException("RectMath.fromOffsetSize");
    }
}
