/*
 * Holds a packed offset and adds packed offsets through Offset.plus.
 */
package unnamed;

public class Offset2D {
    public long packed;
    public static long plus(long p0, long p1) {
        return Offset.plus(p0, p1);
    }
    public Offset2D(long packed) {
        this.packed = packed;
    }
}
