package unnamed;

public class ColorEquality {
    public static boolean equal(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.equal");
    }
    public static boolean same(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.same");
    }
    public static boolean isEqual(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.isEqual");
    }
    public static boolean a(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.a");
    }
    public static float isSameColor(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.isSameColor");
    }
    public static void areEqual(long p0, long p1){
        throw new UnsupportedOperationException("ColorEquality.areEqual");
    }
}
