/*
 * Boxes a packed offset, with x in the high 32 bits and y in the low 32, as float bits. The static
 * methods do the offset arithmetic on raw longs through DrawScope's xOf, yOf and pack. Equality
 * and hashing use only packedValue.
 */
package unnamed;

/** A boxed offset packed as (x << 32 | y) float bits, with the packed-offset arithmetic. */
public class Offset extends PackedOffset {
    public long packedValue;
    public long packed;
    public Object x;
    public Object position;

    public Offset(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
        this.packed = packedValue;
        this.x = DrawScope.xOf(packedValue);
        this.position = packedValue;
    }

    public static long plus(long a, long b) {
        return DrawScope.pack(DrawScope.xOf(a) + DrawScope.xOf(b), DrawScope.yOf(a) + DrawScope.yOf(b));
    }

    public static long minus(long a, long b) {
        return DrawScope.pack(DrawScope.xOf(a) - DrawScope.xOf(b), DrawScope.yOf(a) - DrawScope.yOf(b));
    }

    /** The offset p with both coordinates divided by divisor (divide(2, a + b) is the midpoint). */
    public static long divide(float divisor, long p) {
        // For example, with a = (0, 0) and b = (4, 6), divide(2, plus(a, b)) gives (2, 3).
        return DrawScope.pack(DrawScope.xOf(p) / divisor, DrawScope.yOf(p) / divisor);
    }

    public static boolean isEqual(long a, long b) {
        // Compares raw bits, so 0.0 and -0.0 differ, while NaNs with the same bits are equal.
        return a == b;
    }

    public static String format(long p) {
        return "Offset(" + DrawScope.xOf(p) + ", " + DrawScope.yOf(p) + ')';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
