package unnamed;

public class ColorCompare {
    public static boolean equal(long p0, long p1){
        throw new UnsupportedOperationException("ColorCompare.equal");
    }
    public static boolean same(long p0, long p1){
        throw new UnsupportedOperationException("ColorCompare.same");
    }
}
