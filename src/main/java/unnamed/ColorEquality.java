/*
 * Compares packed colours by their raw long values; all six methods run the same test under
 * different names.
 */
package unnamed;

public class ColorEquality {
    /**
     * The same colour packed in two colour spaces gives two different longs, so it compares
     * unequal.
     */
    public static boolean equal(long p0, long p1) {
        return p0 == p1;
    }
    public static boolean same(long p0, long p1) {
        return p0 == p1;
    }
    public static boolean isEqual(long p0, long p1) {
        return p0 == p1;
    }
    public static boolean a(long p0, long p1) {
        return p0 == p1;
    }
    public static boolean isSameColor(long p0, long p1) {
        return p0 == p1;
    }
    public static boolean areEqual(long p0, long p1) {
        return p0 == p1;
    }
}
