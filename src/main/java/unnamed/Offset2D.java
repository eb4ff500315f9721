package unnamed;

public class Offset2D {
    public long packed;
    public static long plus(long p0, long p1){
        throw new UnsupportedOperationException("Offset2D.plus");
    }
    public Offset2D(long packed) {
        this.packed = packed;
    }
}
