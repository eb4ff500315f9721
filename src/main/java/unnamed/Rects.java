package unnamed;

public class Rects {
    public static void fromOffsets(long p0, long p1){
        throw new UnsupportedOperationException("Rects.fromOffsets");
    }
    public static void fromOffsetSize(long p0, long p1){
        throw new UnsupportedOperationException("Rects.fromOffsetSize");
    }
}
