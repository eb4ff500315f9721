package unnamed;

public class ColorSnap {
    public static long nearest(long p0, long p1, long p2){
        throw new UnsupportedOperationException("ColorSnap.nearest");
    }
}
